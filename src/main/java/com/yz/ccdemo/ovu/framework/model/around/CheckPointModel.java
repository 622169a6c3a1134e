/*
 * Pairs the trajectory information of a patrol project with the list of per-point check-in
 * statuses recorded for it.
 */
package com.yz.ccdemo.ovu.framework.model.around;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：考勤点位信息
 */

public class CheckPointModel implements Serializable{

    private AroundProjectModel insOrbit;  //巡更轨迹信息
    private List<PointStatusModel> status;                        //巡更打卡详情

    public AroundProjectModel getInsOrbit() {
        return insOrbit;
    }

    public void setInsOrbit(AroundProjectModel insOrbit) {
        this.insOrbit = insOrbit;
    }

    /**
     * Returns a stored empty list instead of null, so statuses can be added in place; insOrbit has
     * no such default and may be null.
     */
    public List<PointStatusModel> getStatus() {
        if (status == null){
            status = new ArrayList<>();
        }
        return status;
    }

    public void setStatus(List<PointStatusModel> status) {
        this.status = status;
    }
}
