/*
 * Mutable holder of query criteria: a park id, a start and an end time as strings, and optionally
 * a unit status. Values are kept exactly as given, with no parsing or validation.
 */
package com.yz.ccdemo.ovu.framework.model.rxbus;

public class Gdsb {
    private String parkid;
    private String endtime; //结束时间
    private String startTime; //开始时间
    private String UNIT_STATUS;  //查询的机组状态

    public String getParkid() {
        return parkid;
    }

    public void setParkid(String parkid) {
        this.parkid = parkid;
    }

    /**
     * Takes endtime before startTime. UNIT_STATUS stays null with this constructor, so a caller
     * that needs a status must use the four-argument form or the setter.
     */
    public Gdsb(String parkid,String endtime, String startTime) {
        this.parkid = parkid;
        this.endtime = endtime;
        this.startTime = startTime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getUNIT_STATUS() {
        return UNIT_STATUS;
    }

    public void setUNIT_STATUS(String UNIT_STATUS) {
        this.UNIT_STATUS = UNIT_STATUS;
    }

    public Gdsb(String parkid,String endtime, String startTime, String UNIT_STATUS) {
        this.parkid=parkid;
        this.endtime = endtime;
        this.startTime = startTime;
        this.UNIT_STATUS = UNIT_STATUS;
    }
}
