/*
 * Response-shaped holder with a CODE string, a MSG string and one DataBean payload, which in turn
 * carries a long flat set of record fields plus lists of callbacks, parts and HistoriesBean
 * entries. Every accessor reads or writes its field directly, with no copying, validation or null
 * handling, so lists and nested objects stay null until set. Int fields default to 0 when never
 * set, and a caller cannot tell that apart from an explicit 0. Unlike the Serializable models
 * beside it, none of the three classes implements Serializable.
 */
package com.yz.ccdemo.ovu.framework.model.local;

import java.util.List;

/**
 * Top-level envelope: CODE and MSG sit beside a single data object, in the same upper-case style
 * as the CODE and MSG of StartExamModel.
 */
public class Test {

    private String CODE;
    /**
     * One DataBean, not a list; getData returns null until setData is called.
     */
    private DataBean data;
    private String MSG;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    /**
     * Static nested class, so a DataBean can be created on its own without an enclosing Test
     * instance.
     */
    public static class DataBean {

        private String ALLOCATION_PERSON_NAME;
        private String ASSIST_PERSON_NAMES;
        /**
         * CREATE_DATE, EXEC_DATE, REPORT_TIME, exec_time and patrol_time are all plain Strings;
         * this class does no date parsing or format checking.
         */
        private String CREATE_DATE;
        private String CUSTOMER_NAME; //上报人
        private String CUSTOMER_PHONE; //上报人电话
        /**
         * DATA_STATUS, EVENT_TYPE, IMPORTENT_LEVEL, IS_BACK and REL_STATUS are primitive ints, as
         * are UNIT_STATUS, decoration_type, decoration_onsiteinsp_id and patrol_id; each reads 0
         * until set, so a 0 cannot show whether the value was ever supplied.
         */
        private int DATA_STATUS;
        private String DOMAIN_ID;
        private int EVENT_TYPE;
        private String EXEC_DATE;
        private String EXEC_PERSON_NAME;
        private String FLOOR_ID;
        private String HOUSE_ID;
        /**
         * This record's own ID, distinct from DOMAIN_ID, STAGE_ID, WORKTYPE_ID and the other id
         * fields, each of which has its own setter.
         */
        private String ID;
        private int IMPORTENT_LEVEL;
        private int IS_BACK;
        private String MANAGE_PERSON_NAME;
        /**
         * PARK_ID and PARK_NAME are independent Strings; setting the id neither looks up nor
         * changes the name.
         */
        private String PARK_ID;
        private String PARK_NAME;
        /**
         * A single String, whereas HistoriesBean keeps its pictures as a List<String>.
         */
        private String PICTURE;
        private int REL_STATUS;
        private String REPORT_TIME; //上报时间
        /**
         * Named in camelCase among upper-case neighbours; its accessors are getReportLoc and
         * setReportLoc.
         */
        private String reportLoc;
        /**
         * Separate from SOURCE_PERSON_NAME; setting one leaves the other as it was.
         */
        private String SOURCE_PERSON;
        private String SOURCE_PERSON_NAME; //创建任务人
        private String STAGE_ID;
        private int UNIT_STATUS; //任务状态
        private String WORKTYPE_ID;
        private String WORKTYPE_NAME;
        private String WORKUNIT_NAME; //任务名称
        /**
         * A String, while EVENT_TYPE is an int; the two are independent fields.
         */
        private String WORKUNIT_TYPE;
        /**
         * Held as one String rather than a list, so a caller that needs separate ids must split it
         * itself.
         */
        private String canDistriUserIds;
        private String deptId;
        /**
         * Independent of EXEC_DATE; neither field is derived from the other.
         */
        private String exec_time; //执行时间
        private String unit_no;
        private String type;
        private String sourceDeptId;
        /**
         * Wildcard element type: elements read back as Object and only null can be added through
         * this reference, so callers cast each element to the type they expect.
         */
        private List<?> callbacks;
        /**
         * Same wildcard typing as callbacks, so parts come back as Object.
         */
        private List<?> partsList; //关联的配件列表
        /**
         * The one typed list in DataBean, holding HistoriesBean entries.
         */
        private List<HistoriesBean> histories;
        private int decoration_type;//整改装修类型
        private int decoration_onsiteinsp_id;//巡检id
        /**
         * Kept as a String code separate from FLOOR_ID; the two are set independently.
         */
        private String ground_no;//楼层编码
        private int patrol_id;//巡检项id
        private String onsiteinsp_node;//整改装修节点类型
        private String patrol_time;//巡检时间

        /**
         * Accessor names keep each field's exact spelling and case, for example
         * getIMPORTENT_LEVEL, getUnit_no, getExec_time and getReportLoc, so lookups by name must
         * match them exactly.
         */
        public int getIMPORTENT_LEVEL() {
            return IMPORTENT_LEVEL;
        }

        public void setIMPORTENT_LEVEL(int IMPORTENT_LEVEL) {
            this.IMPORTENT_LEVEL = IMPORTENT_LEVEL;
        }

        public int getPatrol_id() {
            return patrol_id;
        }

        public void setPatrol_id(int patrol_id) {
            this.patrol_id = patrol_id;
        }

        public int getDecoration_type() {
            return decoration_type;
        }

        public void setDecoration_type(int decoration_type) {
            this.decoration_type = decoration_type;
        }

        public String getSourceDeptId() {
            return sourceDeptId;
        }

        public void setSourceDeptId(String sourceDeptId) {
            this.sourceDeptId = sourceDeptId;
        }

        /**
         * Returns one String, not a list, with no splitting.
         */
        public String getPICTURE() {
            return PICTURE;
        }

        public void setPICTURE(String PICTURE) {
            this.PICTURE = PICTURE;
        }


        public int getEVENT_TYPE() {
            return EVENT_TYPE;
        }

        public void setEVENT_TYPE(int EVENT_TYPE) {
            this.EVENT_TYPE = EVENT_TYPE;
        }

        public String getDOMAIN_ID() {
            return DOMAIN_ID;
        }

        public void setDOMAIN_ID(String DOMAIN_ID) {
            this.DOMAIN_ID = DOMAIN_ID;
        }

        public String getEXEC_DATE() {
            return EXEC_DATE;
        }

        public void setEXEC_DATE(String EXEC_DATE) {
            this.EXEC_DATE = EXEC_DATE;
        }

        /**
         * Returns the DataBean-level status; each HistoriesBean keeps its own lower-case
         * unit_status.
         */
        public int getUNIT_STATUS() {
            return UNIT_STATUS;
        }

        public void setUNIT_STATUS(int UNIT_STATUS) {
            this.UNIT_STATUS = UNIT_STATUS;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getReportLoc() {
            return reportLoc;
        }

        public void setReportLoc(String reportLoc) {
            this.reportLoc = reportLoc;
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

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getCUSTOMER_PHONE() {
            return CUSTOMER_PHONE;
        }

        public void setCUSTOMER_PHONE(String CUSTOMER_PHONE) {
            this.CUSTOMER_PHONE = CUSTOMER_PHONE;
        }

        /**
         * Returns the raw String with no splitting or trimming.
         */
        public String getCanDistriUserIds() {
            return canDistriUserIds;
        }

        public void setCanDistriUserIds(String canDistriUserIds) {
            this.canDistriUserIds = canDistriUserIds;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getWORKTYPE_ID() {
            return WORKTYPE_ID;
        }

        public void setWORKTYPE_ID(String WORKTYPE_ID) {
            this.WORKTYPE_ID = WORKTYPE_ID;
        }

        public String getUnit_no() {
            return unit_no;
        }

        public void setUnit_no(String unit_no) {
            this.unit_no = unit_no;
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

        public int getREL_STATUS() {
            return REL_STATUS;
        }

        public void setREL_STATUS(int REL_STATUS) {
            this.REL_STATUS = REL_STATUS;
        }

        public String getPatrol_time() {
            return patrol_time;
        }

        public void setPatrol_time(String patrol_time) {
            this.patrol_time = patrol_time;
        }

        public String getPARK_NAME() {
            return PARK_NAME;
        }

        public void setPARK_NAME(String PARK_NAME) {
            this.PARK_NAME = PARK_NAME;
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

        public String getCUSTOMER_NAME() {
            return CUSTOMER_NAME;
        }

        public void setCUSTOMER_NAME(String CUSTOMER_NAME) {
            this.CUSTOMER_NAME = CUSTOMER_NAME;
        }

        public String getFLOOR_ID() {
            return FLOOR_ID;
        }

        public void setFLOOR_ID(String FLOOR_ID) {
            this.FLOOR_ID = FLOOR_ID;
        }

        public String getOnsiteinsp_node() {
            return onsiteinsp_node;
        }

        public void setOnsiteinsp_node(String onsiteinsp_node) {
            this.onsiteinsp_node = onsiteinsp_node;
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

        public String getExec_time() {
            return exec_time;
        }

        public void setExec_time(String exec_time) {
            this.exec_time = exec_time;
        }

        public int getDecoration_onsiteinsp_id() {
            return decoration_onsiteinsp_id;
        }

        public void setDecoration_onsiteinsp_id(int decoration_onsiteinsp_id) {
            this.decoration_onsiteinsp_id = decoration_onsiteinsp_id;
        }

        public String getSOURCE_PERSON_NAME() {
            return SOURCE_PERSON_NAME;
        }

        public void setSOURCE_PERSON_NAME(String SOURCE_PERSON_NAME) {
            this.SOURCE_PERSON_NAME = SOURCE_PERSON_NAME;
        }

        /**
         * Returns the int as stored; the class gives no meaning to any value, and 0 is also the
         * unset default.
         */
        public int getIS_BACK() {
            return IS_BACK;
        }

        public void setIS_BACK(int IS_BACK) {
            this.IS_BACK = IS_BACK;
        }

        public String getGround_no() {
            return ground_no;
        }

        public void setGround_no(String ground_no) {
            this.ground_no = ground_no;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show up here; the
         * result is null until setCallbacks runs, since no empty default is created.
         */
        public List<?> getCallbacks() {
            return callbacks;
        }

        public void setCallbacks(List<?> callbacks) {
            this.callbacks = callbacks;
        }

        public List<?> getPartsList() {
            return partsList;
        }

        public void setPartsList(List<?> partsList) {
            this.partsList = partsList;
        }

        /**
         * Returns the stored list or null; unlike the list getters of EquipmentListModel, it never
         * creates an empty one.
         */
        public List<HistoriesBean> getHistories() {
            return histories;
        }

        /**
         * Stores the given list by reference, so later changes the caller makes to it are visible
         * through getHistories.
         */
        public void setHistories(List<HistoriesBean> histories) {
            this.histories = histories;
        }

        /**
         * Static nested entry type for histories, carrying an address, a person_name, a title, a
         * unit_status and a list of picture strings.
         */
        public static class HistoriesBean {
            /**
             * address : 房屋539
             * pictures : []
             * title : 派单
             * unit_status : 1
             */

            private String address;
            private String person_name; //处理人名字
            private String title;
            /**
             * An int that reads 0 until set.
             */
            private int unit_status;
            /**
             * Kept by reference; getPictures returns this same list or null, never an empty
             * default.
             */
            private List<String> pictures;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            /**
             * Returns this entry's status, independent of the UNIT_STATUS in DataBean.
             */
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

            /**
             * Returns the title String as stored, or null if it was never set.
             */
            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<String> getPictures() {
                return pictures;
            }

            /**
             * Accepts null, after which getPictures returns null.
             */
            public void setPictures(List<String> pictures) {
                this.pictures = pictures;
            }
        }
    }
}
