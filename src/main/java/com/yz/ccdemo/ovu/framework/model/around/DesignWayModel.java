/*
 * Models a designed route: its id, name, type, distance, the interval between points and a reverse
 * flag, all as strings, followed by the ordered node list. It repeats the route fields of
 * AroundRuleModel, adds insRate, and lists RulePointModel nodes the same way the drawn and
 * executed ways do.
 */
package com.yz.ccdemo.ovu.framework.model.around;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：设计轨迹
 */
public class DesignWayModel implements Serializable {

    private String insWayId;     //路线ID
    private String wayName;      //计划路线名称
    private String insType;      //计划或随机
    private String insDistance;  //距离
    /**
     * The interval is text, so callers must parse it before any arithmetic; "5" has to become the
     * number 5 first.
     */
    private String insRate;      //点位间隔时间(分钟)

    private String isAnto;       //是否反向标志

    private List<RulePointModel> pointList;//节点列表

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

    public String getInsType() {
        return insType;
    }

    public void setInsType(String insType) {
        this.insType = insType;
    }

    public String getInsDistance() {
        return insDistance;
    }

    public void setInsDistance(String insDistance) {
        this.insDistance = insDistance;
    }

    public String getInsRate() {
        return insRate;
    }

    public void setInsRate(String insRate) {
        this.insRate = insRate;
    }

    public String getIsAnto() {
        return isAnto;
    }

    public void setIsAnto(String isAnto) {
        this.isAnto = isAnto;
    }

    /**
     * Lazily creates the node list so it is never null; after setPointList(null) the next call
     * creates a fresh empty list.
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
