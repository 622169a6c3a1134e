/*
 * Ties a patrol project to its trajectory and its route as plain string fields with matching
 * accessors, and CheckPointModel embeds it as insOrbit. No value is checked, so any field may be
 * null until set.
 */
package com.yz.ccdemo.ovu.framework.model.around;

import java.io.Serializable;

/**
 * 描述：巡更轨迹信息
 */

public class AroundProjectModel implements Serializable{

    /**
     * name:  //巡更项目名称
     * orbitId	:	//巡更轨迹id
     */

    private String insItemTypeId;   //巡更项目类型id
    private String name;            //巡更项目名称
    private String orbitId;         //巡更轨迹id

    /**
     * The route pair insWayId and wayName sits beside the orbitId and name pair, and the two pairs
     * are set independently.
     */
    private String insWayId;        //巡更路线ID
    private String wayName;         //巡更项目名称

    public String getInsItemTypeId() {
        return insItemTypeId;
    }

    public void setInsItemTypeId(String insItemTypeId) {
        this.insItemTypeId = insItemTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrbitId() {
        return orbitId;
    }

    public void setOrbitId(String orbitId) {
        this.orbitId = orbitId;
    }

    public String getInsWayId() {
        return insWayId;
    }

    public void setInsWayId(String insWayId) {
        this.insWayId = insWayId;
    }

    public String getWayName() {
        return wayName;
    }

    public void setWayName(String wayName) {
        this.wayName = wayName;
    }
}
