/*
 * Mutable holder of a work plan status and a plan id as strings, plus a second status and id pair
 * that only the four-argument constructor fills.
 */
package com.yz.ccdemo.ovu.framework.model.rxbus;

public class WorkType {
   private   String workType;  //工作计划状态
   private   String workTypeId;  //计划id

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    /**
     * Leaves workTypeId null, so getWorkTypeId returns null until setWorkTypeId is called.
     */
    public WorkType(String workType) {
        this.workType = workType;
    }

    public String getWorkTypeId() {
        return workTypeId;
    }

    public void setWorkTypeId(String workTypeId) {
        this.workTypeId = workTypeId;
    }

    /**
     * Fills the first pair only; workType2 and workTypeId2 stay null.
     */
    public WorkType(String workType, String workTypeId) {
        this.workType = workType;
        this.workTypeId = workTypeId;
    }

    private String workType2;  //工作计划状态
    private String workTypeId2;  //计划id


    public WorkType(String workType, String workTypeId, String workType2, String workTypeId2) {
        this.workType = workType;
        this.workTypeId = workTypeId;
        this.workType2 = workType2;
        this.workTypeId2 = workTypeId2;
    }
}
