/*
 * Records an executed trajectory as an orbit id and the list of points passed, using the same
 * point type as the designed and drawn ways.
 */
package com.yz.ccdemo.ovu.framework.model.around;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：执行轨迹
 */
public class ExecuteWayModel implements Serializable {

    private String orbitId;     //路线ID

    private List<RulePointModel> pointList;//节点列表

    public String getOrbitId() {
        return orbitId;
    }

    public void setOrbitId(String orbitId) {
        this.orbitId = orbitId;
    }

    /**
     * Never returns null; an empty list is created and kept on first access.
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
