/*
 * Mutable holder that combines query criteria (park id, start and end time, unit status) with the
 * fields of one plan record, such as its name, id and work type. The constructors fill only the
 * criteria. The plan fields start null and can be set only through their setters, so a caller that
 * reads them must have set them first or accept null.
 */
package com.yz.ccdemo.ovu.framework.model.rxbus;

public class Gdsx {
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
     * As in the four-argument form, endtime comes before startTime; UNIT_STATUS is left null here.
     */
    public Gdsx(String parkid, String endtime, String startTime) {
        this.parkid = parkid;
        this.endtime = endtime;
        this.startTime = startTime;

    }

    /**
     * Leaves every field null, for callers that fill the object through setters.
     */
    public Gdsx() {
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

    /**
     * Sets every criteria field but none of the plan fields declared below.
     */
    public Gdsx(String parkid, String endtime, String startTime, String UNIT_STATUS) {
        this.parkid = parkid;
        this.endtime = endtime;
        this.startTime = startTime;
        this.UNIT_STATUS = UNIT_STATUS;
    }

    /**
     * The plan fields below are independent of the query criteria above; nothing links the two
     * groups or checks one against the other.
     */
    private String NAME;              //计划名称
    private String is_equip;
    private String sourse;
    private String SOURCE_PERSON_NAME;
    private String WORKUNIT_TYPE;
    private String WORKTYPE_ID;
    private String ID;    //计划编号

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getIs_equip() {
        return is_equip;
    }

    public void setIs_equip(String is_equip) {
        this.is_equip = is_equip;
    }

    public String getSourse() {
        return sourse;
    }

    public void setSourse(String sourse) {
        this.sourse = sourse;
    }

    public String getSOURCE_PERSON_NAME() {
        return SOURCE_PERSON_NAME;
    }

    public void setSOURCE_PERSON_NAME(String SOURCE_PERSON_NAME) {
        this.SOURCE_PERSON_NAME = SOURCE_PERSON_NAME;
    }

    public String getWORKUNIT_TYPE() {
        return WORKUNIT_TYPE;
    }

    public void setWORKUNIT_TYPE(String WORKUNIT_TYPE) {
        this.WORKUNIT_TYPE = WORKUNIT_TYPE;
    }

    public String getWORKTYPE_ID() {
        return WORKTYPE_ID;
    }

    public void setWORKTYPE_ID(String WORKTYPE_ID) {
        this.WORKTYPE_ID = WORKTYPE_ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
