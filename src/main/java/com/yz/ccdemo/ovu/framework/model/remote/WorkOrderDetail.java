/*
 * Holds one work order's data as a mutable bean: scalar fields at the top level plus three lists,
 * tasks, callbacks and histories, whose elements are the nested TasksBean, CallBacks and
 * HistoriesBean types, and a history entry can also carry one HistoriesBean.TaskBean. Every member
 * is a private field with a plain getter and setter. No method validates, copies or derives
 * anything, so a getter returns exactly what its setter last received. Any field may be read
 * before it is set, which yields null for objects, 0 for numbers and false for the boolean. All
 * four types implement Serializable without declaring a serialVersionUID, so the runtime derives
 * one from each class's shape, and adding, removing or retyping a field changes it.
 */
package com.yz.ccdemo.ovu.framework.model.remote;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also writes every element of tasks, callbacks and histories.
 * TasksBean, CallBacks and HistoriesBean all implement Serializable, so their elements can be
 * written with it.
 */
public class WorkOrderDetail implements Serializable {

    /**
     * The uppercase fields keep that spelling in their accessor names, so getPARK_NAME and
     * setPARK_NAME form a JavaBeans property named PARK_NAME, because a name whose first two
     * letters are capitals is not lower-cased. Renaming a field without renaming its accessor
     * pair, or the reverse, leaves the field and the property with different names.
     */
    private String PARK_NAME;
    private String PHOTO;
    /**
     * Numeric codes such as this one are primitive ints, so an order whose setter was never called
     * reports 0. A reader cannot tell an unset value from an explicit 0.
     */
    private int IMPORTENT_LEVEL;
    private int EVENT_TYPE;
    private String ALLOCATION_PERSON_ID;
    private String DOMAIN_ID;
    private int UNIT_STATUS;
    /**
     * type is a String here, while CallBacks.type is an int. The two fields share only a name, and
     * nothing copies one into the other.
     */
    private String type;
    private String SUCCESS_TEXT;
    /**
     * Times and dates in this class are kept as the strings they were set with. Nothing parses,
     * normalises or compares them, so any format check or ordering by time is left to the caller.
     */
    private String OPERATE_TIME;
    private String REL_TIME;
    private String PARK_ID;
    private String WORKTYPE_NAME;
    /**
     * The class does not override equals or hashCode, so two orders with the same ID are still
     * distinct objects in sets and maps. Compare getID() values where identity by ID is needed.
     */
    private String ID;
    private String REPORT_TIME;
    private String STAGE_ID;
    private String ASSIST_PERSON_NAMES;
    private String WORKUNIT_NAME;
    private String HOUSE_ID;
    private String CREATE_DATE;
    private String ALLOCATION_TIME;
    private String WORKTYPE_ID;
    private int SOURCE;
    private String SOURCE_PERSON;
    private String MANAGE_PERSON_NAME;
    private String EVENT_ADDR;
    private String EXEC_PERSON_ID;
    private String DESCRIPTION;
    private int REL_STATUS;
    private String MANAGE_PERSON_ID;
    private String ALLOCATION_PERSON_NAME;
    private int DATA_STATUS;
    private String FLOOR_ID;
    private String EXEC_PERSON_NAME;
    private String WORKUNIT_TYPE;
    private String SOURCE_PERSON_NAME;
    /**
     * IS_BACK is an int rather than a boolean, so the setter accepts any int value and nothing
     * limits it to 0 and 1.
     */
    private int IS_BACK;
    private String onsiteinsp_node;
    /**
     * equipment_id is a primitive long that defaults to 0L. TasksBean has its own equipment_id and
     * equipment_name pair, and nothing copies values between an order and its tasks.
     */
    private long equipment_id;
    private String equipment_name;


    private String evaluateId;
    private String deptId;
    /**
     * tasks stays null until setTasks is called, so code that loops over getTasks() has to handle
     * null as well as an empty list.
     */
    private List<TasksBean> tasks;

    private String reportLoc;
    /**
     * callbacks and histories follow the same rule as tasks: null until their setter runs, and
     * stored by reference, not copied.
     */
    private List<CallBacks> callbacks;
    private List<HistoriesBean> histories;
    private String delayStatus;

    public String getOnsiteinsp_node() {
        return onsiteinsp_node;
    }

    public void setOnsiteinsp_node(String onsiteinsp_node) {
        this.onsiteinsp_node = onsiteinsp_node;
    }

    public long getEquipment_id() {
        return equipment_id;
    }

    public void setEquipment_id(long equipment_id) {
        this.equipment_id = equipment_id;
    }

    public String getEquipment_name() {
        return equipment_name;
    }

    public void setEquipment_name(String equipment_name) {
        this.equipment_name = equipment_name;
    }

    public String getEvaluateId() {
        return evaluateId;
    }

    public void setEvaluateId(String evaluateId) {
        this.evaluateId = evaluateId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this order's tasks directly.
     */
    public List<TasksBean> getTasks() {
        return tasks;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show up in this
     * order. The list object must itself be Serializable for the order to be written, because
     * writeObject throws NotSerializableException when it reaches an object that is not.
     */
    public void setTasks(List<TasksBean> tasks) {
        this.tasks = tasks;
    }

    public String getReportLoc() {
        return reportLoc;
    }

    public void setReportLoc(String reportLoc) {
        this.reportLoc = reportLoc;
    }

    public String getPARK_NAME() {
        return PARK_NAME;
    }

    public void setPARK_NAME(String PARK_NAME) {
        this.PARK_NAME = PARK_NAME;
    }

    public String getPHOTO() {
        return PHOTO;
    }

    public void setPHOTO(String PHOTO) {
        this.PHOTO = PHOTO;
    }

    /**
     * Returns the stored int with no range check, so any value the setter was given, negative ones
     * included, comes back unchanged.
     */
    public int getIMPORTENT_LEVEL() {
        return IMPORTENT_LEVEL;
    }

    public void setIMPORTENT_LEVEL(int IMPORTENT_LEVEL) {
        this.IMPORTENT_LEVEL = IMPORTENT_LEVEL;
    }

    public int getEVENT_TYPE() {
        return EVENT_TYPE;
    }

    public void setEVENT_TYPE(int EVENT_TYPE) {
        this.EVENT_TYPE = EVENT_TYPE;
    }

    public String getALLOCATION_PERSON_ID() {
        return ALLOCATION_PERSON_ID;
    }

    public void setALLOCATION_PERSON_ID(String ALLOCATION_PERSON_ID) {
        this.ALLOCATION_PERSON_ID = ALLOCATION_PERSON_ID;
    }

    public String getDOMAIN_ID() {
        return DOMAIN_ID;
    }

    public void setDOMAIN_ID(String DOMAIN_ID) {
        this.DOMAIN_ID = DOMAIN_ID;
    }

    public int getUNIT_STATUS() {
        return UNIT_STATUS;
    }

    public void setUNIT_STATUS(int UNIT_STATUS) {
        this.UNIT_STATUS = UNIT_STATUS;
    }

    /**
     * The property name here is type, in lower case, unlike the upper-case properties around it.
     * The two spellings live side by side in one bean.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSUCCESS_TEXT() {
        return SUCCESS_TEXT;
    }

    public void setSUCCESS_TEXT(String SUCCESS_TEXT) {
        this.SUCCESS_TEXT = SUCCESS_TEXT;
    }

    public String getOPERATE_TIME() {
        return OPERATE_TIME;
    }

    public void setOPERATE_TIME(String OPERATE_TIME) {
        this.OPERATE_TIME = OPERATE_TIME;
    }

    public String getREL_TIME() {
        return REL_TIME;
    }

    public void setREL_TIME(String REL_TIME) {
        this.REL_TIME = REL_TIME;
    }

    public String getPARK_ID() {
        return PARK_ID;
    }

    public void setPARK_ID(String PARK_ID) {
        this.PARK_ID = PARK_ID;
    }

    public String getWORKTYPE_NAME() {
        return WORKTYPE_NAME;
    }

    public void setWORKTYPE_NAME(String WORKTYPE_NAME) {
        this.WORKTYPE_NAME = WORKTYPE_NAME;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getREPORT_TIME() {
        return REPORT_TIME;
    }

    public void setREPORT_TIME(String REPORT_TIME) {
        this.REPORT_TIME = REPORT_TIME;
    }

    public String getSTAGE_ID() {
        return STAGE_ID;
    }

    public void setSTAGE_ID(String STAGE_ID) {
        this.STAGE_ID = STAGE_ID;
    }

    public String getASSIST_PERSON_NAMES() {
        return ASSIST_PERSON_NAMES;
    }

    public void setASSIST_PERSON_NAMES(String ASSIST_PERSON_NAMES) {
        this.ASSIST_PERSON_NAMES = ASSIST_PERSON_NAMES;
    }

    public String getWORKUNIT_NAME() {
        return WORKUNIT_NAME;
    }

    public void setWORKUNIT_NAME(String WORKUNIT_NAME) {
        this.WORKUNIT_NAME = WORKUNIT_NAME;
    }

    public String getHOUSE_ID() {
        return HOUSE_ID;
    }

    public void setHOUSE_ID(String HOUSE_ID) {
        this.HOUSE_ID = HOUSE_ID;
    }

    public String getCREATE_DATE() {
        return CREATE_DATE;
    }

    public void setCREATE_DATE(String CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
    }

    public String getALLOCATION_TIME() {
        return ALLOCATION_TIME;
    }

    public void setALLOCATION_TIME(String ALLOCATION_TIME) {
        this.ALLOCATION_TIME = ALLOCATION_TIME;
    }

    public String getWORKTYPE_ID() {
        return WORKTYPE_ID;
    }

    public void setWORKTYPE_ID(String WORKTYPE_ID) {
        this.WORKTYPE_ID = WORKTYPE_ID;
    }

    /**
     * SOURCE is an int code, while SOURCE_PERSON and SOURCE_PERSON_NAME are strings. All three are
     * set separately, and nothing keeps them consistent with each other.
     */
    public int getSOURCE() {
        return SOURCE;
    }

    public void setSOURCE(int SOURCE) {
        this.SOURCE = SOURCE;
    }

    public String getSOURCE_PERSON() {
        return SOURCE_PERSON;
    }

    public void setSOURCE_PERSON(String SOURCE_PERSON) {
        this.SOURCE_PERSON = SOURCE_PERSON;
    }

    public String getMANAGE_PERSON_NAME() {
        return MANAGE_PERSON_NAME;
    }

    public void setMANAGE_PERSON_NAME(String MANAGE_PERSON_NAME) {
        this.MANAGE_PERSON_NAME = MANAGE_PERSON_NAME;
    }

    public String getEVENT_ADDR() {
        return EVENT_ADDR;
    }

    public void setEVENT_ADDR(String EVENT_ADDR) {
        this.EVENT_ADDR = EVENT_ADDR;
    }

    public String getEXEC_PERSON_ID() {
        return EXEC_PERSON_ID;
    }

    public void setEXEC_PERSON_ID(String EXEC_PERSON_ID) {
        this.EXEC_PERSON_ID = EXEC_PERSON_ID;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public int getREL_STATUS() {
        return REL_STATUS;
    }

    public void setREL_STATUS(int REL_STATUS) {
        this.REL_STATUS = REL_STATUS;
    }

    public String getMANAGE_PERSON_ID() {
        return MANAGE_PERSON_ID;
    }

    public void setMANAGE_PERSON_ID(String MANAGE_PERSON_ID) {
        this.MANAGE_PERSON_ID = MANAGE_PERSON_ID;
    }

    public String getALLOCATION_PERSON_NAME() {
        return ALLOCATION_PERSON_NAME;
    }

    public void setALLOCATION_PERSON_NAME(String ALLOCATION_PERSON_NAME) {
        this.ALLOCATION_PERSON_NAME = ALLOCATION_PERSON_NAME;
    }

    public int getDATA_STATUS() {
        return DATA_STATUS;
    }

    public void setDATA_STATUS(int DATA_STATUS) {
        this.DATA_STATUS = DATA_STATUS;
    }

    public String getFLOOR_ID() {
        return FLOOR_ID;
    }

    public void setFLOOR_ID(String FLOOR_ID) {
        this.FLOOR_ID = FLOOR_ID;
    }

    public String getEXEC_PERSON_NAME() {
        return EXEC_PERSON_NAME;
    }

    public void setEXEC_PERSON_NAME(String EXEC_PERSON_NAME) {
        this.EXEC_PERSON_NAME = EXEC_PERSON_NAME;
    }

    public String getWORKUNIT_TYPE() {
        return WORKUNIT_TYPE;
    }

    public void setWORKUNIT_TYPE(String WORKUNIT_TYPE) {
        this.WORKUNIT_TYPE = WORKUNIT_TYPE;
    }

    public String getSOURCE_PERSON_NAME() {
        return SOURCE_PERSON_NAME;
    }

    public void setSOURCE_PERSON_NAME(String SOURCE_PERSON_NAME) {
        this.SOURCE_PERSON_NAME = SOURCE_PERSON_NAME;
    }

    /**
     * Returns 0 when setIS_BACK was never called, the same as an explicit 0.
     */
    public int getIS_BACK() {
        return IS_BACK;
    }

    public void setIS_BACK(int IS_BACK) {
        this.IS_BACK = IS_BACK;
    }

    /**
     * Returns the live callbacks list, or null before setCallbacks. Changes made through the
     * result change this order.
     */
    public List<CallBacks> getCallbacks() {
        return callbacks;
    }

    /**
     * Stores the reference as given, so passing null clears the callbacks and passing a shared
     * list makes two orders see the same entries.
     */
    public void setCallbacks(List<CallBacks> callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Returns the live histories list, or null before setHistories. Entries keep the order in
     * which the caller's list holds them.
     */
    public List<HistoriesBean> getHistories() {
        return histories;
    }

    public void setHistories(List<HistoriesBean> histories) {
        this.histories = histories;
    }

    /**
     * delayStatus is a free-form String. Nothing here compares it to any fixed set of values.
     */
    public String getDelayStatus() {
        return delayStatus;
    }

    public void setDelayStatus(String delayStatus) {
        this.delayStatus = delayStatus;
    }

    /**
     * This class implements Serializable, so its instances can be written along with an enclosing
     * WorkOrderDetail that holds them.
     */
    public static class CallBacks implements Serializable {

        /**
         * Each CallBacks is one entry of WorkOrderDetail.callbacks and holds no reference back to
         * its order. WORKUNIT_ID is a plain string, and nothing checks it against the order's ID.
         */
        private String BACK_TIME;
        private String BACK_TEXT;
        /**
         * type here is a primitive int that defaults to 0, unlike the String type field on
         * WorkOrderDetail.
         */
        private int type;
        private String ID;
        private String WORKUNIT_ID;
        private String BACK_NAME;
        private String LOGIN_NAME;
        /**
         * WORKUNIT_STATU is kept as a String, while the order's UNIT_STATUS is an int, so
         * comparing the two needs an explicit conversion.
         */
        private String WORKUNIT_STATU;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getBACK_TIME() {
            return BACK_TIME;
        }

        public void setBACK_TIME(String BACK_TIME) {
            this.BACK_TIME = BACK_TIME;
        }

        public String getBACK_TEXT() {
            return BACK_TEXT;
        }

        public void setBACK_TEXT(String BACK_TEXT) {
            this.BACK_TEXT = BACK_TEXT;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getWORKUNIT_ID() {
            return WORKUNIT_ID;
        }

        public void setWORKUNIT_ID(String WORKUNIT_ID) {
            this.WORKUNIT_ID = WORKUNIT_ID;
        }

        public String getBACK_NAME() {
            return BACK_NAME;
        }

        public void setBACK_NAME(String BACK_NAME) {
            this.BACK_NAME = BACK_NAME;
        }

        public String getLOGIN_NAME() {
            return LOGIN_NAME;
        }

        public void setLOGIN_NAME(String LOGIN_NAME) {
            this.LOGIN_NAME = LOGIN_NAME;
        }

        public String getWORKUNIT_STATU() {
            return WORKUNIT_STATU;
        }

        public void setWORKUNIT_STATU(String WORKUNIT_STATU) {
            this.WORKUNIT_STATU = WORKUNIT_STATU;
        }
    }

    /**
     * This class implements Serializable. So does its nested TaskBean, so a history entry can be
     * written by Java serialization.
     */
    public static class HistoriesBean implements Serializable {

        /**
         * Each HistoriesBean is one entry of WorkOrderDetail.histories. Nothing sorts the list by
         * CREATE_TIME, date or time, so entries stay in the order the caller put them.
         */
        private String CREATE_TIME;
        private String title;
        private String ID;
        private String EVALUATE_TEXT;
        /**
         * tasks holds elements of the outer TasksBean type, while tasksBean holds a single
         * HistoriesBean.TaskBean. The two classes share field names such as WORKITEM_ID and
         * PARK_ID but are unrelated types, so one cannot be assigned where the other is expected.
         */
        private List<TasksBean> tasks;
        private TaskBean tasksBean;
        private String remark;
        private String date;
        private String statusName;
        private String verifyTime;
        private String verifyRemark;
        private String execPersonName;
        private String faultTypeName;
        private String assisPersonNames;
        private String managePersonName;
        private String reasonName;
        private String verify_name;

        /**
         * With the wildcard, a list of any element type can be stored, and callers read its
         * elements only as Object. Each element must still be Serializable for the history to be
         * written, and nothing here checks that.
         */
        private List<?> photos;

        /**
         * The accessor name keeps the underscore, so the property is named verify_name. It is
         * separate from the verifyTime and verifyRemark properties.
         */
        public String getVerify_name() {
            return verify_name;
        }

        public void setVerify_name(String verify_name) {
            this.verify_name = verify_name;
        }

        private String content;
        /**
         * noDetail defaults to false, and its getter is isNoDetail, following the JavaBeans naming
         * rule for boolean properties.
         */
        private boolean noDetail;
        private String address;
        /**
         * pictures is a list of strings, while PICTURE further down is a single String. They are
         * independent fields, so setting one leaves the other unchanged.
         */
        private List<String> pictures;
        private String text;
        private String person_name;
        private String time;
        private String EVALUATE_TYPE;
        private String PERSON_ID;
        /**
         * EVALUATE_SCORE is an int that defaults to 0, so a history entry never given a score
         * reads the same as one scored 0.
         */
        private int EVALUATE_SCORE;
        private String PICTURE;
        /**
         * unit_status is a separate field from WorkOrderDetail.UNIT_STATUS, and nothing copies a
         * value between the two.
         */
        private int unit_status;
        private String WORKUNIT_ID;

        public String getReasonName() {
            return reasonName;
        }

        public void setReasonName(String reasonName) {
            this.reasonName = reasonName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getVerifyTime() {
            return verifyTime;
        }

        public void setVerifyTime(String verifyTime) {
            this.verifyTime = verifyTime;
        }

        public String getVerifyRemark() {
            return verifyRemark;
        }

        public void setVerifyRemark(String verifyRemark) {
            this.verifyRemark = verifyRemark;
        }

        public String getExecPersonName() {
            return execPersonName;
        }

        public void setExecPersonName(String execPersonName) {
            this.execPersonName = execPersonName;
        }

        public String getFaultTypeName() {
            return faultTypeName;
        }

        public void setFaultTypeName(String faultTypeName) {
            this.faultTypeName = faultTypeName;
        }

        public String getAssisPersonNames() {
            return assisPersonNames;
        }

        public void setAssisPersonNames(String assisPersonNames) {
            this.assisPersonNames = assisPersonNames;
        }

        public String getManagePersonName() {
            return managePersonName;
        }

        public void setManagePersonName(String managePersonName) {
            this.managePersonName = managePersonName;
        }

        /**
         * Returns null unless setTasksBean was called. This value is independent of the tasks list
         * on the same entry.
         */
        public TaskBean getTasksBean() {
            return tasksBean;
        }

        public void setTasksBean(TaskBean tasksBean) {
            this.tasksBean = tasksBean;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Returns the live list of this history entry, not the order's tasks list, unless the
         * caller stored the same list object in both.
         */
        public List<TasksBean> getTasks() {
            return tasks;
        }

        public void setTasks(List<TasksBean> tasks) {
            this.tasks = tasks;
        }

        public int getEVALUATE_SCORE() {
            return EVALUATE_SCORE;
        }

        public void setEVALUATE_SCORE(int EVALUATE_SCORE) {
            this.EVALUATE_SCORE = EVALUATE_SCORE;
        }

        public String getPICTURE() {
            return PICTURE;
        }

        public void setPICTURE(String PICTURE) {
            this.PICTURE = PICTURE;
        }

        public int getUnit_status() {
            return unit_status;
        }

        public void setUnit_status(int unit_status) {
            this.unit_status = unit_status;
        }

        public String getPerson_name() {
            return person_name;
        }

        public void setPerson_name(String person_name) {
            this.person_name = person_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getEVALUATE_TYPE() {
            return EVALUATE_TYPE;
        }

        public void setEVALUATE_TYPE(String EVALUATE_TYPE) {
            this.EVALUATE_TYPE = EVALUATE_TYPE;
        }

        public String getPERSON_ID() {
            return PERSON_ID;
        }

        public void setPERSON_ID(String PERSON_ID) {
            this.PERSON_ID = PERSON_ID;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getWORKUNIT_ID() {
            return WORKUNIT_ID;
        }

        public void setWORKUNIT_ID(String WORKUNIT_ID) {
            this.WORKUNIT_ID = WORKUNIT_ID;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getEVALUATE_TEXT() {
            return EVALUATE_TEXT;
        }

        public void setEVALUATE_TEXT(String eVALUATE_TEXT) {
            this.EVALUATE_TEXT = eVALUATE_TEXT;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Returns false by default, so an entry whose flag was never set looks the same as one
         * explicitly set to false.
         */
        public boolean isNoDetail() {
            return noDetail;
        }

        public void setNoDetail(boolean noDetail) {
            this.noDetail = noDetail;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Returns the stored list itself, or null if it was never set, so edits through the result
         * change this history entry.
         */
        public List<String> getPictures() {
            return pictures;
        }

        public void setPictures(List<String> pictures) {
            this.pictures = pictures;
        }

        /**
         * Returns the same list object given to setPhotos. Because of the wildcard, callers must
         * cast each element themselves.
         */
        public List<?> getPhotos() {
            return photos;
        }

        public void setPhotos(List<?> photos) {
            this.photos = photos;
        }


        /**
         * Holds one task record attached to a history entry through tasksBean. Being a static
         * nested class, it keeps no hidden reference to a HistoriesBean, so serializing a TaskBean
         * writes only its own fields.
         */
        public static class TaskBean implements Serializable {

            /**
             * assis_person_ids is held as one String. Nothing in this class splits, trims or
             * validates it.
             */
            private String assis_person_ids;
            /**
             * EXEC_NUM is a primitive int, so it reads 0 until setEXEC_NUM is called.
             */
            private int EXEC_NUM;
            private String PARK_ID;
            private String DESCRIPTION;
            private String exec_person_id;
            private String ID;
            /**
             * EXEC_CYCLE and START_DATE are plain strings. Nothing here parses them or works out
             * any schedule from them.
             */
            private String EXEC_CYCLE;
            private String WORKITEM_ID;
            private String START_DATE;
            private String WORKTASK_NAME;
            private String manage_person_id;
            private String GROUP_ID;
            private String DOMAIN_ID;
            /**
             * DATA_STATUS has the same name and type as fields on WorkOrderDetail and TasksBean,
             * but each object keeps its own value.
             */
            private int DATA_STATUS;
            private String WORKTYPE_ID;
            private String WORKTASK_NO;

            public String getDOMAIN_ID() {
                return DOMAIN_ID;
            }

            public void setDOMAIN_ID(String DOMAIN_ID) {
                this.DOMAIN_ID = DOMAIN_ID;
            }

            /**
             * Returns the stored count with no bounds check, so negative values pass through
             * unchanged.
             */
            public int getEXEC_NUM() {
                return EXEC_NUM;
            }

            public void setEXEC_NUM(int EXEC_NUM) {
                this.EXEC_NUM = EXEC_NUM;
            }

            public String getPARK_ID() {
                return PARK_ID;
            }

            public void setPARK_ID(String PARK_ID) {
                this.PARK_ID = PARK_ID;
            }

            public String getDESCRIPTION() {
                return DESCRIPTION;
            }

            public void setDESCRIPTION(String DESCRIPTION) {
                this.DESCRIPTION = DESCRIPTION;
            }

            public String getExec_person_id() {
                return exec_person_id;
            }

            public void setExec_person_id(String exec_person_id) {
                this.exec_person_id = exec_person_id;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getEXEC_CYCLE() {
                return EXEC_CYCLE;
            }

            public void setEXEC_CYCLE(String EXEC_CYCLE) {
                this.EXEC_CYCLE = EXEC_CYCLE;
            }

            public String getWORKITEM_ID() {
                return WORKITEM_ID;
            }

            public void setWORKITEM_ID(String WORKITEM_ID) {
                this.WORKITEM_ID = WORKITEM_ID;
            }

            public String getSTART_DATE() {
                return START_DATE;
            }

            public void setSTART_DATE(String START_DATE) {
                this.START_DATE = START_DATE;
            }

            public String getWORKTASK_NAME() {
                return WORKTASK_NAME;
            }

            public void setWORKTASK_NAME(String WORKTASK_NAME) {
                this.WORKTASK_NAME = WORKTASK_NAME;
            }

            public String getManage_person_id() {
                return manage_person_id;
            }

            public void setManage_person_id(String manage_person_id) {
                this.manage_person_id = manage_person_id;
            }

            public String getGROUP_ID() {
                return GROUP_ID;
            }

            public void setGROUP_ID(String GROUP_ID) {
                this.GROUP_ID = GROUP_ID;
            }

            public int getDATA_STATUS() {
                return DATA_STATUS;
            }

            public void setDATA_STATUS(int DATA_STATUS) {
                this.DATA_STATUS = DATA_STATUS;
            }

            public String getWORKTYPE_ID() {
                return WORKTYPE_ID;
            }

            public void setWORKTYPE_ID(String WORKTYPE_ID) {
                this.WORKTYPE_ID = WORKTYPE_ID;
            }

            public String getWORKTASK_NO() {
                return WORKTASK_NO;
            }

            public void setWORKTASK_NO(String WORKTASK_NO) {
                this.WORKTASK_NO = WORKTASK_NO;
            }

            public String getAssis_person_ids() {
                return assis_person_ids;
            }

            public void setAssis_person_ids(String assis_person_ids) {
                this.assis_person_ids = assis_person_ids;
            }
        }
    }

    /**
     * Like its siblings, this class implements Serializable. That lets the tasks list on
     * WorkOrderDetail be written by Java serialization.
     */
    public static class TasksBean implements Serializable {

        /**
         * Each TasksBean is an element of WorkOrderDetail.tasks or HistoriesBean.tasks. The same
         * object may sit in both lists, and then a change made through one list is seen through
         * the other.
         */
        private String WORKITEM_ID;
        private String DOMAIN_ID;
        private String WORKTASK_NAME;
        private String GROUP_ID;
        private int DATA_STATUS;
        private String PARK_ID;
        /**
         * SORT is only stored. Nothing in these classes orders tasks by it, so a list keeps its
         * existing order unless a caller sorts it.
         */
        private int SORT;
        private String ID;
        private String equipment_name;
        /**
         * equipment_id is a primitive long that defaults to 0L, so a task with no equipment set
         * reports 0 rather than null.
         */
        private long equipment_id;

        public String getEquipment_name() {
            return equipment_name;
        }

        public void setEquipment_name(String equipment_name) {
            this.equipment_name = equipment_name;
        }

        public long getEquipment_id() {
            return equipment_id;
        }

        public void setEquipment_id(long equipment_id) {
            this.equipment_id = equipment_id;
        }

        public String getWORKITEM_ID() {
            return WORKITEM_ID;
        }

        public void setWORKITEM_ID(String WORKITEM_ID) {
            this.WORKITEM_ID = WORKITEM_ID;
        }

        public String getDOMAIN_ID() {
            return DOMAIN_ID;
        }

        public void setDOMAIN_ID(String DOMAIN_ID) {
            this.DOMAIN_ID = DOMAIN_ID;
        }

        public String getWORKTASK_NAME() {
            return WORKTASK_NAME;
        }

        public void setWORKTASK_NAME(String WORKTASK_NAME) {
            this.WORKTASK_NAME = WORKTASK_NAME;
        }

        public String getGROUP_ID() {
            return GROUP_ID;
        }

        public void setGROUP_ID(String GROUP_ID) {
            this.GROUP_ID = GROUP_ID;
        }

        public int getDATA_STATUS() {
            return DATA_STATUS;
        }

        public void setDATA_STATUS(int DATA_STATUS) {
            this.DATA_STATUS = DATA_STATUS;
        }

        public String getPARK_ID() {
            return PARK_ID;
        }

        public void setPARK_ID(String PARK_ID) {
            this.PARK_ID = PARK_ID;
        }

        /**
         * Returns 0 for a task whose SORT was never set, so such tasks tie with any task
         * explicitly given 0.
         */
        public int getSORT() {
            return SORT;
        }

        public void setSORT(int SORT) {
            this.SORT = SORT;
        }

        /**
         * TasksBean does not override equals or hashCode either, so two tasks with the same ID are
         * separate entries in a list or set.
         */
        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }
    }
}
