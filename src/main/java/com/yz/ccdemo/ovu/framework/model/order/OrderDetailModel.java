/*
 * Holds one work order's detail: status, type and importance as ints, names and text as strings,
 * and a list of OrderProHistoryModel history entries. It also nests an EquipmentDetailModel and a
 * TaskModel. OrderItemModel can carry one of these through its detail field. Only getHistories
 * guards against null, by creating and storing an empty list. equipment and task are returned as
 * set, so callers should check them before use.
 */
package com.yz.ccdemo.ovu.framework.model.order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailModel implements Serializable {
    private String ID;
    /**
     * The int fields UNIT_STATUS, WORKUNIT_TYPE, IMPORTENT_LEVEL and type read 0 until set and
     * cannot represent a missing value.
     */
    private int UNIT_STATUS;
    private String WORKUNIT_NAME;
    private int WORKUNIT_TYPE;
    private String WORKTYPE_NAME;
    private int IMPORTENT_LEVEL;
    private String reportLoc;
    private String DESCRIPTION;
    private String PARK_NAME;
    private String equipment_id;
    private String ALLOCATION_PERSON_NAME;
    private String EXEC_PERSON_NAME;
    private String ASSIST_PERSON_NAMES;
    private String MANAGE_PERSON_NAME;
    private String SUCCESS_TEXT;
    private String PHOTO;
    private int type;
    private String OPERATE_TIME;
    /**
     * Created lazily by getHistories; the returned list is the stored instance, so entries added
     * to it remain part of this model.
     */
    private List<OrderProHistoryModel> histories;
    private EquipmentDetailModel equipment;
    private TaskModel task;


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Status is held as a raw int; the setter checks no range.
     */
    public int getUNIT_STATUS() {
        return UNIT_STATUS;
    }

    public void setUNIT_STATUS(int UNIT_STATUS) {
        this.UNIT_STATUS = UNIT_STATUS;
    }

    public String getWORKUNIT_NAME() {
        return WORKUNIT_NAME;
    }

    public void setWORKUNIT_NAME(String WORKUNIT_NAME) {
        this.WORKUNIT_NAME = WORKUNIT_NAME;
    }

    public int getWORKUNIT_TYPE() {
        return WORKUNIT_TYPE;
    }

    public void setWORKUNIT_TYPE(int WORKUNIT_TYPE) {
        this.WORKUNIT_TYPE = WORKUNIT_TYPE;
    }

    public String getWORKTYPE_NAME() {
        return WORKTYPE_NAME;
    }

    public void setWORKTYPE_NAME(String WORKTYPE_NAME) {
        this.WORKTYPE_NAME = WORKTYPE_NAME;
    }

    public int getIMPORTENT_LEVEL() {
        return IMPORTENT_LEVEL;
    }

    public void setIMPORTENT_LEVEL(int IMPORTENT_LEVEL) {
        this.IMPORTENT_LEVEL = IMPORTENT_LEVEL;
    }


    public String getReportLoc() {
        return reportLoc;
    }

    public void setReportLoc(String reportLoc) {
        this.reportLoc = reportLoc;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public String getPARK_NAME() {
        return PARK_NAME;
    }

    public void setPARK_NAME(String PARK_NAME) {
        this.PARK_NAME = PARK_NAME;
    }

    public String getEquipment_id() {
        return equipment_id;
    }

    public void setEquipment_id(String equipment_id) {
        this.equipment_id = equipment_id;
    }

    public String getALLOCATION_PERSON_NAME() {
        return ALLOCATION_PERSON_NAME;
    }

    public void setALLOCATION_PERSON_NAME(String ALLOCATION_PERSON_NAME) {
        this.ALLOCATION_PERSON_NAME = ALLOCATION_PERSON_NAME;
    }

    public String getEXEC_PERSON_NAME() {
        return EXEC_PERSON_NAME;
    }

    public void setEXEC_PERSON_NAME(String EXEC_PERSON_NAME) {
        this.EXEC_PERSON_NAME = EXEC_PERSON_NAME;
    }

    public String getASSIST_PERSON_NAMES() {
        return ASSIST_PERSON_NAMES;
    }

    public void setASSIST_PERSON_NAMES(String ASSIST_PERSON_NAMES) {
        this.ASSIST_PERSON_NAMES = ASSIST_PERSON_NAMES;
    }

    public String getMANAGE_PERSON_NAME() {
        return MANAGE_PERSON_NAME;
    }

    public void setMANAGE_PERSON_NAME(String MANAGE_PERSON_NAME) {
        this.MANAGE_PERSON_NAME = MANAGE_PERSON_NAME;
    }

    public String getSUCCESS_TEXT() {
        return SUCCESS_TEXT;
    }

    public void setSUCCESS_TEXT(String SUCCESS_TEXT) {
        this.SUCCESS_TEXT = SUCCESS_TEXT;
    }

    public String getPHOTO() {
        return PHOTO;
    }

    public void setPHOTO(String PHOTO) {
        this.PHOTO = PHOTO;
    }

    /**
     * type is a separate int from WORKUNIT_TYPE; both start at 0.
     */
    public int getType() {

        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOPERATE_TIME() {
        return OPERATE_TIME;
    }

    public void setOPERATE_TIME(String OPERATE_TIME) {
        this.OPERATE_TIME = OPERATE_TIME;
    }

    /**
     * Example: a fresh model returns an empty list here; after setHistories(null), the next call
     * again creates and stores a new empty list.
     */
    public List<OrderProHistoryModel> getHistories() {
        if (histories == null) {
            histories = new ArrayList<>();
        }
        return histories;
    }

    public void setHistories(List<OrderProHistoryModel> histories) {
        this.histories = histories;
    }

    /**
     * Returns null when no equipment was set, so read its fields only after a null check.
     */
    public EquipmentDetailModel getEquipment() {
        return equipment;
    }

    public void setEquipment(EquipmentDetailModel equipment) {
        this.equipment = equipment;
    }

    /**
     * Same as getEquipment: no default TaskModel is created, so this may return null.
     */
    public TaskModel getTask() {
        return task;
    }

    public void setTask(TaskModel task) {
        this.task = task;
    }
}
