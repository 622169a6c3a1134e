/*
 * Describes one patrol route rule: its id, name, type, direction flag and distance, plus the
 * ordered points that make up the route. Every scalar field is text, so turning distance or the
 * direction flag into numbers or booleans is left to callers.
 */
package com.yz.ccdemo.ovu.framework.model.around;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AroundRuleModel implements Serializable {

    /**
     * "insWayId":"xxx",		//路线id
     * "insWayName":"xxx",		//路线名称
     * "insType":"xxx",		//计划或随机
     * "isAnto":"xxx",			//是否反向
     * "insDistance":"xxx",		//距离
     * "pointList":[{},{},{}]	//点位集合
     */

    private String insWayId;
    private String insWayName;
    private String insType;
    private String isAnto;
    /**
     * Distance is kept as the raw string, so an empty or non-numeric value is stored without any
     * error here.
     */
    private String insDistance;
    private List<RulePointModel> pointList;

    public String getInsWayId() {
        return insWayId;
    }

    public void setInsWayId(String insWayId) {
        this.insWayId = insWayId;
    }

    public String getInsWayName() {
        return insWayName;
    }

    public void setInsWayName(String insWayName) {
        this.insWayName = insWayName;
    }

    public String getInsType() {
        return insType;
    }

    public void setInsType(String insType) {
        this.insType = insType;
    }

    public String getIsAnto() {
        return isAnto;
    }

    public void setIsAnto(String isAnto) {
        this.isAnto = isAnto;
    }

    public String getInsDistance() {
        return insDistance;
    }

    public void setInsDistance(String insDistance) {
        this.insDistance = insDistance;
    }

    /**
     * Creates and keeps an empty list on first access when none was set, so this never returns
     * null and points added to the result stay in this rule.
     */
    public List<RulePointModel> getPointList() {
        if (pointList == null){
            pointList = new ArrayList<>();
        }
        return pointList;
    }

    public void setPointList(List<RulePointModel> pointList) {
        this.pointList = pointList;
    }
}
