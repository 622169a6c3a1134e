/*
 * Holds one drawn trajectory as its orbit id plus its point list, the same shape ExecuteWayModel
 * uses.
 */
package com.yz.ccdemo.ovu.framework.model.around;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：绘制轨迹
 */

public class RealWayModel implements Serializable {

    /**
     * "orbitId":"xxx",	//轨迹id
     * "pointList":[{},{},{}]
     */

    private String orbitId;
    private List<RulePointModel> pointList; //点列表

    public String getOrbitId() {
        return orbitId;
    }

    public void setOrbitId(String orbitId) {
        this.orbitId = orbitId;
    }

    /**
     * Creates and stores an empty list when the field is null, so the result can be appended to
     * directly.
     */
    public List<RulePointModel> getPointList() {
        if (pointList == null) {
            pointList = new ArrayList<>();
        }
        return pointList;
    }

    public void setPointList(List<RulePointModel> pointList) {
        this.pointList = pointList;
    }
}
