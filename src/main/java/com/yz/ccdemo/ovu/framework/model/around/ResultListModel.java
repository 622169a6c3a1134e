/*
 * Represents one row of a patrol result list, with string fields for its ids, point, route,
 * person, circuit target and creation time. It carries both an id and an insResultId, the same
 * pair of names SubmitResult holds.
 */
package com.yz.ccdemo.ovu.framework.model.around;

import java.io.Serializable;

/**
 * 描述：巡更结果列表
 */

public class ResultListModel implements Serializable {

    /**
     * id	:	//巡更结果Id
     * insPointName	:	//巡更点名称
     * insWayName	:	//巡更路线名称
     * personName	:	//巡更人员名称
     * wayPointName	:	//圈巡目标
     * createtime	:	//创建时间
     */

    private String insResultId;
    /**
     * id and insResultId are separate fields with separate accessors; setting one leaves the other
     * untouched.
     */
    private String id;
    private String insPointName;    //巡更点名称
    private String insWayName;      //路线名称
    private String personName;      //巡更人员名称
    private String wayPointName;    //圈巡目标
    private String createTime;


    public String getInsResultId() {
        return insResultId;
    }

    public void setInsResultId(String insResultId) {
        this.insResultId = insResultId;
    }

    public String getInsPointName() {
        return insPointName;
    }

    public void setInsPointName(String insPointName) {
        this.insPointName = insPointName;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getInsWayName() {
        return insWayName;
    }

    public void setInsWayName(String insWayName) {
        this.insWayName = insWayName;
    }

    public String getWayPointName() {
        return wayPointName;
    }

    public void setWayPointName(String wayPointName) {
        this.wayPointName = wayPointName;
    }

    /**
     * The accessors are named getCreatetime and setCreatetime while the field is createTime, so
     * tools that read JavaBeans properties see the name createtime and tools that read fields see
     * createTime.
     */
    public String getCreatetime() {
        return createTime;
    }

    public void setCreatetime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


}
