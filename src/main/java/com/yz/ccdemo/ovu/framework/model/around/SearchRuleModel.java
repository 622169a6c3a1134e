/*
 * Holds the query parameters for patrol statistics. The three-argument constructor sets type, item
 * ids and way ids for a statistics query, while the four-argument one sets date, way ids and orbit
 * type for a route query. Fields a constructor does not set stay null until a setter is called.
 */
package com.yz.ccdemo.ovu.framework.model.around;

import java.io.Serializable;

/**
 * 描述：巡更查询json
 */

public class SearchRuleModel implements Serializable {

    /**
     * type	:
     * insItemIds	:
     * insWayIds	:
     */

    private String type;            //巡更统计条件(1.巡更点 2.人员 3.时间 4.轨迹)
    private String insItemIds;      //巡更项目ID
    private String insWayIds;       //巡更路线ID
    private String date;            //巡更日期
    private String orbitType;       //(1.考勤路线 2.计划路线)考勤打卡路线不需要传项目名称；分布统计以路线统计


    /**
     * For example, new SearchRuleModel("1", items, ways) leaves date and orbitType null; insWayIds
     * is the only field both constructors set.
     */
    public SearchRuleModel(String type, String insItemIds, String insWayIds) {
        this.type = type;
        this.insItemIds = insItemIds;
        this.insWayIds = insWayIds;
    }

    /**
     * date	:       巡更日期
     * insWayIds	:   巡更路线Id
     * orbitType	:(1.考勤路线 2.计划路线)
     *                 考勤打卡路线不需要传项目名称；分布统计以路线统计
     * 第四个参数不保存
     */
    public SearchRuleModel(String date, String insWayIds, String orbitType, String extra) {
        this.date = date;
        this.insWayIds = insWayIds;
        this.orbitType = orbitType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInsItemIds() {
        return insItemIds;
    }

    public void setInsItemIds(String insItemIds) {
        this.insItemIds = insItemIds;
    }

    public String getInsWayIds() {
        return insWayIds;
    }

    public void setInsWayIds(String insWayIds) {
        this.insWayIds = insWayIds;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOrbitType() {
        return orbitType;
    }

    public void setOrbitType(String orbitType) {
        this.orbitType = orbitType;
    }
}
