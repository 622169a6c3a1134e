/*
 * Two plain serializable holders for a paged result: the outer class keeps paging counters beside
 * a list of rows, and the nested DataBean keeps one row's values as strings and ints. Every method
 * only reads or writes one field; nothing is computed, checked or converted, so callers must fill
 * in and interpret all values themselves. Both classes implement Serializable, so the outer object
 * and its list of rows can be serialized together. The only state not set from outside is each
 * row's selection flag, which starts false and is changed only through its own setter.
 */
package com.yz.ccdemo.ovu.framework.model.remote.work;

import java.io.Serializable;
import java.util.List;

/**
 * One page of rows plus the counters that describe it. No serialVersionUID is declared, so Java
 * serialization derives one from the class structure, and adding, removing or retyping a field
 * changes it. Data written before such a change then no longer reads back.
 */
public class WorkUnitSuperviseList implements Serializable {

    /**
     * The four paging counters below are independent ints that start at 0. No code here derives
     * one from another or checks them against the size of data. For example, pageSize 10 and
     * totalCount 25 do not set pageTotal to 3; whoever fills the object must store that value too.
     */
    private int pageSize;
    private int pageIndex;
    private int pageTotal;
    private int totalCount;
    /**
     * Stays null until setData is called. For the outer object to serialize, the list
     * implementation it holds must itself be serializable, because the List interface is not.
     */
    private List<DataBean> data;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the stored reference without copying it, so a caller that adds or removes rows
     * through it changes this object's contents. It can return null if setData was never called.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference with no null check. Later changes the caller makes to
     * that list show up here, and passing null clears the rows.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so a row holds no hidden link to an outer list object and can be created, kept or
     * serialized on its own. It also implements Serializable, which lets a whole page serialize
     * when its list holds these rows.
     */
    public static class DataBean implements Serializable{

        /**
         * Each String field starts as null and each int field starts as 0 until its setter runs.
         * None of the setters trims, parses or validates, so a blank or malformed string is stored
         * as given.
         */
        private String EVALUATE_SCORE;
        /**
         * For this and the other int fields, reading 0 cannot tell "never set" apart from "set to
         * 0". Code that branches on these values must allow for that.
         */
        private int IMPORTENT_LEVEL;
        private String CUSTOMER_ADDR;
        private String EVALUATE_USER_ID;
        private String PICTURE;
        private int EVENT_TYPE;
        private String ALLOCATION_PERSON_ID;
        private String DOMAIN_ID;
        private String EXEC_DATE;
        private String REMARKS;
        private int UNIT_STATUS;
        private String TASKGROUP_ID;
        private String SUCCESS_TEXT;
        private String OPERATE_TIME;
        private String REL_TIME;
        private String GROUND_NUM;
        private String PARK_ID;
        private String WORKTASK_ID;
        /**
         * This String field and the int field id further down are separate values with separate
         * accessors, getID/setID and getId/setId. Setting one never changes the other.
         */
        private String ID;
        private String PHOTO;
        private String REPRE_TYPE;
        private String REPORT_TIME;
        private String SUPERVISE_TIME;
        private String STAGE_ID;
        private String ASSIST_PERSON_NAMES;
        private String WORKUNIT_NAME;
        private String HOUSE_ID;
        private String CUSTOMER_PHONE;
        private String CREATE_DATE;
        private String ALLOCATION_TIME;
        private String WORKTYPE_ID;
        private int SOURCE;
        private String DISTRI_ID;
        private String SOURCE_PERSON;
        private String SUPERVISE_CREATE_TIME;
        private String GRADE_LEVEL;
        private String MANAGE_PERSON_NAME;
        private String EVENT_ADDR;
        private String ASSIS_PERSON_ID;
        private String SUPERVISE_PERSON_ID;
        private int SUPERVISE_STATUS;
        private String EXEC_PERSON_ID;
        private String DESCRIPTION;
        private int REL_STATUS;
        private String MANAGE_PERSON_ID;
        private String PARK_NAME;
        private String UNIT_NUM;
        private int DATA_STATUS;
        private String CUSTOMER_NAME;
        private String FLOOR_ID;
        private String EXEC_PERSON_NAME;
        private String WORKUNIT_TYPE;
        private String SOURCE_PERSON_NAME;
        private String NOTIC;
        private int IS_BACK;
        /**
         * The only field given an explicit start value; every new row begins unselected. Unlike
         * the others it has no upper-case name, and none of the row's other data touches it.
         */
        private boolean isSelect = false;
        /**
         * Separate from the String ID field above; starts at 0 and changes only through setId.
         */
        private int id;

        /**
         * Java identifiers are case-sensitive, so getId here and getID further down are two
         * distinct methods. A caller that picks the wrong one gets the other field, for example 0
         * instead of a string ID.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Follows the boolean bean pattern isSelect/setSelect, so bean introspection sees a
         * property named select, not isSelect. Toggling it has no effect on any other field of the
         * row.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Stores the flag as given; the setter name drops the "is" prefix that the field name
         * carries.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getEVALUATE_SCORE() {
            return EVALUATE_SCORE;
        }

        public void setEVALUATE_SCORE(String EVALUATE_SCORE) {
            this.EVALUATE_SCORE = EVALUATE_SCORE;
        }

        /**
         * The misspelled name is part of the accessor pair, so renaming the field alone leaves the
         * getter and setter names, and any code calling them, unchanged. Returns 0 if no value was
         * set.
         */
        public int getIMPORTENT_LEVEL() {
            return IMPORTENT_LEVEL;
        }

        public void setIMPORTENT_LEVEL(int IMPORTENT_LEVEL) {
            this.IMPORTENT_LEVEL = IMPORTENT_LEVEL;
        }

        public String getCUSTOMER_ADDR() {
            return CUSTOMER_ADDR;
        }

        public void setCUSTOMER_ADDR(String CUSTOMER_ADDR) {
            this.CUSTOMER_ADDR = CUSTOMER_ADDR;
        }

        public String getEVALUATE_USER_ID() {
            return EVALUATE_USER_ID;
        }

        public void setEVALUATE_USER_ID(String EVALUATE_USER_ID) {
            this.EVALUATE_USER_ID = EVALUATE_USER_ID;
        }

        public String getPICTURE() {
            return PICTURE;
        }

        public void setPICTURE(String PICTURE) {
            this.PICTURE = PICTURE;
        }

        /**
         * Returns the stored int unchanged; no range of allowed values is enforced anywhere here.
         */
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

        public String getEXEC_DATE() {
            return EXEC_DATE;
        }

        public void setEXEC_DATE(String EXEC_DATE) {
            this.EXEC_DATE = EXEC_DATE;
        }

        public String getREMARKS() {
            return REMARKS;
        }

        public void setREMARKS(String REMARKS) {
            this.REMARKS = REMARKS;
        }

        /**
         * The stored value is returned as is; the row does not keep it in step with
         * SUPERVISE_STATUS, REL_STATUS or DATA_STATUS.
         */
        public int getUNIT_STATUS() {
            return UNIT_STATUS;
        }

        public void setUNIT_STATUS(int UNIT_STATUS) {
            this.UNIT_STATUS = UNIT_STATUS;
        }

        public String getTASKGROUP_ID() {
            return TASKGROUP_ID;
        }

        public void setTASKGROUP_ID(String TASKGROUP_ID) {
            this.TASKGROUP_ID = TASKGROUP_ID;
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

        public String getGROUND_NUM() {
            return GROUND_NUM;
        }

        public void setGROUND_NUM(String GROUND_NUM) {
            this.GROUND_NUM = GROUND_NUM;
        }

        public String getPARK_ID() {
            return PARK_ID;
        }

        public void setPARK_ID(String PARK_ID) {
            this.PARK_ID = PARK_ID;
        }

        public String getWORKTASK_ID() {
            return WORKTASK_ID;
        }

        public void setWORKTASK_ID(String WORKTASK_ID) {
            this.WORKTASK_ID = WORKTASK_ID;
        }

        /**
         * Returns the String field, not the int returned by getId; null if setID was never called.
         */
        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getPHOTO() {
            return PHOTO;
        }

        public void setPHOTO(String PHOTO) {
            this.PHOTO = PHOTO;
        }

        public String getREPRE_TYPE() {
            return REPRE_TYPE;
        }

        public void setREPRE_TYPE(String REPRE_TYPE) {
            this.REPRE_TYPE = REPRE_TYPE;
        }

        public String getREPORT_TIME() {
            return REPORT_TIME;
        }

        public void setREPORT_TIME(String REPORT_TIME) {
            this.REPORT_TIME = REPORT_TIME;
        }

        public String getSUPERVISE_TIME() {
            return SUPERVISE_TIME;
        }

        public void setSUPERVISE_TIME(String SUPERVISE_TIME) {
            this.SUPERVISE_TIME = SUPERVISE_TIME;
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

        public String getCUSTOMER_PHONE() {
            return CUSTOMER_PHONE;
        }

        public void setCUSTOMER_PHONE(String CUSTOMER_PHONE) {
            this.CUSTOMER_PHONE = CUSTOMER_PHONE;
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
         * An int like the level and status fields, so an unset value reads as 0.
         */
        public int getSOURCE() {
            return SOURCE;
        }

        public void setSOURCE(int SOURCE) {
            this.SOURCE = SOURCE;
        }

        public String getDISTRI_ID() {
            return DISTRI_ID;
        }

        public void setDISTRI_ID(String DISTRI_ID) {
            this.DISTRI_ID = DISTRI_ID;
        }

        public String getSOURCE_PERSON() {
            return SOURCE_PERSON;
        }

        public void setSOURCE_PERSON(String SOURCE_PERSON) {
            this.SOURCE_PERSON = SOURCE_PERSON;
        }

        /**
         * Like the other time and date fields, this value is kept as a plain string. No format is
         * parsed or enforced, so comparing or sorting these values means parsing them first.
         */
        public String getSUPERVISE_CREATE_TIME() {
            return SUPERVISE_CREATE_TIME;
        }

        public void setSUPERVISE_CREATE_TIME(String SUPERVISE_CREATE_TIME) {
            this.SUPERVISE_CREATE_TIME = SUPERVISE_CREATE_TIME;
        }

        public String getGRADE_LEVEL() {
            return GRADE_LEVEL;
        }

        public void setGRADE_LEVEL(String GRADE_LEVEL) {
            this.GRADE_LEVEL = GRADE_LEVEL;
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

        /**
         * The spelling differs from ASSIST_PERSON_NAMES above; the two are unrelated fields with
         * their own accessors, and setting one does not fill the other.
         */
        public String getASSIS_PERSON_ID() {
            return ASSIS_PERSON_ID;
        }

        public void setASSIS_PERSON_ID(String ASSIS_PERSON_ID) {
            this.ASSIS_PERSON_ID = ASSIS_PERSON_ID;
        }

        public String getSUPERVISE_PERSON_ID() {
            return SUPERVISE_PERSON_ID;
        }

        public void setSUPERVISE_PERSON_ID(String SUPERVISE_PERSON_ID) {
            this.SUPERVISE_PERSON_ID = SUPERVISE_PERSON_ID;
        }

        /**
         * Returns the stored int with no mapping to named states; 0 is also what an unset row
         * reports.
         */
        public int getSUPERVISE_STATUS() {
            return SUPERVISE_STATUS;
        }

        public void setSUPERVISE_STATUS(int SUPERVISE_STATUS) {
            this.SUPERVISE_STATUS = SUPERVISE_STATUS;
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

        public String getPARK_NAME() {
            return PARK_NAME;
        }

        public void setPARK_NAME(String PARK_NAME) {
            this.PARK_NAME = PARK_NAME;
        }

        public String getUNIT_NUM() {
            return UNIT_NUM;
        }

        public void setUNIT_NUM(String UNIT_NUM) {
            this.UNIT_NUM = UNIT_NUM;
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
         * Getter and setter names match the field spelling exactly; changing either one changes
         * the accessor that callers use.
         */
        public String getNOTIC() {
            return NOTIC;
        }

        public void setNOTIC(String NOTIC) {
            this.NOTIC = NOTIC;
        }

        /**
         * The last int field; like the others it reads 0 when unset, which cannot be told apart
         * from a stored 0.
         */
        public int getIS_BACK() {
            return IS_BACK;
        }

        /**
         * Stores any int, including negatives; no check limits it to particular values.
         */
        public void setIS_BACK(int IS_BACK) {
            this.IS_BACK = IS_BACK;
        }
    }
}
