/*
 * Holds one work order entry as list data. Names, dates and ids are strings; status, type and the
 * assistance and equipment flags are ints; the execution cycle and count are nullable Integer
 * values. It can link to a full OrderDetailModel through detail, which its getter returns
 * unchanged and possibly null. Every accessor passes its field through without defaults, and
 * toString prints only isHandle, SOURCE_PERSON_NAME and MANAGE_PERSON_NAME.
 */
package com.yz.ccdemo.ovu.framework.model.order;

import java.io.Serializable;

public class OrderItemModel implements Serializable {
    private String ID;
    private String SOURCE_PERSON_NAME;
    private String CREATE_DATE;
    private String decoration_type;
    private String PARK_NAME;
    private String WORKUNIT_NAME;
    /**
     * isHandle is a string, not a boolean, and this class does not check its value.
     */
    private String isHandle;
    private String MANAGE_PERSON_NAME;
    /**
     * UNIT_STATUS, IS_ASSISTANCE_PERSON, WORKUNIT_TYPE and is_equip are primitive ints, so they
     * read 0 when never set.
     */
    private int UNIT_STATUS;
    private String DESCRIPTION;
    private int IS_ASSISTANCE_PERSON;
    private int WORKUNIT_TYPE;
    private int is_equip;
    private String WORKTYPE_NAME;
    private String unitStatusNameW;
    private String PICTURE;
    private String EXEC_PERSON_ID;
    /**
     * Dates and times here, such as CREATE_DATE, EXEC_DATE and ALLOCATION_TIME, are stored as
     * strings with no parsing or format check.
     */
    private String EXEC_DATE;
    private String ALLOCATION_TIME;
    /**
     * WORKTASK_RATE is also a string, so no numeric range is enforced.
     */
    private String WORKTASK_RATE;
    /**
     * Nested detail model; getDetail returns null until setDetail is called.
     */
    private OrderDetailModel detail;
    private String equipment_name;

    /**
     * Boxed Integer, unlike the int fields above: it stays null when unset, and unboxing a null
     * result into an int throws NullPointerException.
     */
    private Integer execCycle;  //执行周期
    private Integer execNum; //执行次数
    private String execDate; //  开始日期
    private String delayStatus; //是否是延期工单

    /**
     * Callers that assign the result to an int must check for null first.
     */
    public Integer getExecCycle() {
        return execCycle;
    }

    public void setExecCycle(Integer execCycle) {
        this.execCycle = execCycle;
    }

    public Integer getExecNum() {
        return execNum;
    }

    public void setExecNum(Integer execNum) {
        this.execNum = execNum;
    }

    /**
     * execDate is a separate field from EXEC_DATE; each has its own getter and setter, and neither
     * is derived from the other.
     */
    public String getExecDate() {
        return execDate;
    }

    public void setExecDate(String execDate) {
        this.execDate = execDate;
    }

    public String getDelayStatus() {
        return delayStatus;
    }

    public void setDelayStatus(String delayStatus) {
        this.delayStatus = delayStatus;
    }

    public String getEXEC_DATE() {
        return EXEC_DATE;
    }

    public void setEXEC_DATE(String EXEC_DATE) {
        this.EXEC_DATE = EXEC_DATE;
    }

    public String getMANAGE_PERSON_NAME() {
        return MANAGE_PERSON_NAME;
    }

    public void setMANAGE_PERSON_NAME(String MANAGE_PERSON_NAME) {
        this.MANAGE_PERSON_NAME = MANAGE_PERSON_NAME;
    }

    public String getALLOCATION_TIME() {
        return ALLOCATION_TIME;
    }

    public void setALLOCATION_TIME(String ALLOCATION_TIME) {
        this.ALLOCATION_TIME = ALLOCATION_TIME;
    }

    public String getWORKTASK_RATE() {
        return WORKTASK_RATE;
    }

    public void setWORKTASK_RATE(String WORKTASK_RATE) {
        this.WORKTASK_RATE = WORKTASK_RATE;
    }

    public String getEquipment_name() {
        return equipment_name;
    }

    public void setEquipment_name(String equipment_name) {
        this.equipment_name = equipment_name;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getIsHandle() {
        return isHandle;
    }

    public void setIsHandle(String isHandle) {
        this.isHandle = isHandle;
    }

    public int getIS_ASSISTANCE_PERSON() {
        return IS_ASSISTANCE_PERSON;
    }

    public void setIS_ASSISTANCE_PERSON(int IS_ASSISTANCE_PERSON) {
        this.IS_ASSISTANCE_PERSON = IS_ASSISTANCE_PERSON;
    }

    public String getWORKTYPE_NAME() {
        return WORKTYPE_NAME;
    }

    public void setWORKTYPE_NAME(String WORKTYPE_NAME) {
        this.WORKTYPE_NAME = WORKTYPE_NAME;
    }

    public String getUnitStatusNameW() {
        return unitStatusNameW;
    }

    public void setUnitStatusNameW(String unitStatusNameW) {
        this.unitStatusNameW = unitStatusNameW;
    }

    public String getPICTURE() {
        return PICTURE;
    }

    public void setPICTURE(String PICTURE) {
        this.PICTURE = PICTURE;
    }

    public String getEXEC_PERSON_ID() {
        return EXEC_PERSON_ID;
    }

    public void setEXEC_PERSON_ID(String EXEC_PERSON_ID) {
        this.EXEC_PERSON_ID = EXEC_PERSON_ID;
    }

    public int getUNIT_STATUS() {
        return UNIT_STATUS;
    }

    public void setUNIT_STATUS(int UNIT_STATUS) {
        this.UNIT_STATUS = UNIT_STATUS;
    }

    public int getIs_equip() {
        return is_equip;
    }

    public void setIs_equip(int is_equip) {
        this.is_equip = is_equip;
    }

    public int getWORKUNIT_TYPE() {
        return WORKUNIT_TYPE;
    }

    public void setWORKUNIT_TYPE(int WORKUNIT_TYPE) {
        this.WORKUNIT_TYPE = WORKUNIT_TYPE;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public String getWORKUNIT_NAME() {
        return WORKUNIT_NAME;
    }

    public void setWORKUNIT_NAME(String WORKUNIT_NAME) {
        this.WORKUNIT_NAME = WORKUNIT_NAME;
    }

    public String getPARK_NAME() {
        return PARK_NAME;
    }

    public void setPARK_NAME(String PARK_NAME) {
        this.PARK_NAME = PARK_NAME;
    }

    public String getSOURCE_PERSON_NAME() {
        return SOURCE_PERSON_NAME;
    }

    public void setSOURCE_PERSON_NAME(String SOURCE_PERSON_NAME) {
        this.SOURCE_PERSON_NAME = SOURCE_PERSON_NAME;
    }

    public String getCREATE_DATE() {
        return CREATE_DATE;
    }

    public void setCREATE_DATE(String CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
    }

    public OrderDetailModel getDetail() {
        return detail;
    }

    public void setDetail(OrderDetailModel detail) {
        this.detail = detail;
    }

    public String getDecoration_type() {
        return decoration_type;
    }

    public void setDecoration_type(String decoration_type) {
        this.decoration_type = decoration_type;
    }

    /**
     * Shows only three of the fields, so two items with different ids or statuses can print the
     * same text.
     */
    @Override
    public String toString() {
        // Values are concatenated as they are, so a null field prints as null inside the quotes.
        return "OrderItemModel{" +
                "isHandle='" + isHandle + '\'' +
                ", SOURCE_PERSON_NAME='" + SOURCE_PERSON_NAME + '\'' +
                ", MANAGE_PERSON_NAME='" + MANAGE_PERSON_NAME + '\'' +
                '}';
    }
}
