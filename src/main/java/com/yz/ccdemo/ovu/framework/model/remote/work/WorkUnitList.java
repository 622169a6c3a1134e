/*
 * Holds one page of a paged work-unit result. The outer object carries the paging figures: page
 * size, current page index, total pages and total record count. It also carries a list of DataBean
 * records, each a flat set of work-unit fields. Nothing here computes or checks anything. Getters
 * hand back exactly what was stored, and setters overwrite it, so whatever fills the object
 * decides if the numbers agree with the list. Both classes implement Serializable, so a whole
 * page, records included, can go through Java serialization together.
 */
package com.yz.ccdemo.ovu.framework.model.remote.work;

import java.io.Serializable;
import java.util.List;

/**
 * Every field starts at its Java default (0 or null) until a setter runs, so a freshly built
 * instance reads as an empty page with a null list, not an empty one.
 */
public class WorkUnitList implements Serializable{

    /**
     * Number of records a page is meant to hold. The size of the data list is not compared with
     * it, so a last page may legally carry fewer.
     */
    private int pageSize;
    /**
     * Current page position, stored as given. No base is enforced, so whether the first page is 0
     * or 1 depends on whatever supplies the value.
     */
    private int pageIndex;
    /**
     * Page count, kept apart from totalCount and not derived from it here. For example, 45 records
     * at pageSize 10 would need 5 pages only if the supplier set it that way.
     */
    private int pageTotal;
    /**
     * Record count across all pages, not just this one. It is usually larger than data.size() on
     * any single page.
     */
    private int totalCount;
    /**
     * Records of this page. The field holds null until setData is called, and the List
     * implementation must itself be serializable for the outer object to serialize.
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
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this object's contents too.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the reference as passed, with no copy and no null check. Later changes made by the
     * caller to that list show up here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean holds no reference to an enclosing WorkUnitList. It can be
     * created, kept or serialized on its own.
     */
    public static class DataBean implements Serializable {

        /**
         * Identifier kept as text. Nothing here enforces uniqueness across the records of a page,
         * so duplicates pass through unchanged.
         */
        private String ID;
        private String WORKUNIT_NAME;
        private String DESCRIPTION;
        private String REMARKS;
        /**
         * One of several int flags in this record. An absent value and an explicit 0 both read as
         * 0, so callers cannot tell them apart.
         */
        private int NOTIC;
        private String ASSIST_PERSON_NAMES;
        private String REPRE_TYPE;
        /**
         * All time and date fields in this record are plain strings with no parsing. Any ordering
         * or arithmetic on them needs the caller to parse them first.
         */
        private String REPORT_TIME;
        private String OPERATE_TIME;
        private String REL_TIME;
        private String PHOTO;
        private String DISTRI_ID;
        private String SOURCE;
        private String SOURCE_PERSON;
        private String SOURCE_PERSON_NAME;
        private String ALLOCATION_PERSON_ID;
        private String DOMAIN_ID;
        private String WORKUNIT_TYPE;
        private String FLOOR_ID;
        private String PARK_ID;
        private String PARK_NAME;
        private String HOUSE_ID;
        private String UNIT_NUM;
        private String TASKGROUP_ID;
        private String WORKTASK_ID;
        private String SUPERVISE_STATUS;
        private String STAGE_ID;
        private String SUPERVISE_PERSON_ID;
        private String WORKTYPE_ID;
        private String GRADE_LEVEL;
        private String IMPORTENT_LEVEL;
        private String EVENT_TYPE;
        /**
         * Status code stored as a bare int. No allowed range is checked, so any value, negative
         * included, is accepted and returned unchanged.
         */
        private int REL_STATUS;
        private String SUPERVISE_TIME;
        private String SUPERVISE_CREATE_TIME;
        private int DATA_STATUS;
        private String GROUND_NUM;
        private int UNIT_STATUS;
        private String MANAGE_PERSON_NAME;
        private String CREATE_DATE;
        private String ALLOCATION_TIME;
        private String EXEC_PERSON_NAME;
        private String MANAGE_PERSON_ID;
        private String EVENT_ADDR;
        private String CUSTOMER_NAME;
        private String CUSTOMER_PHONE;
        private String EXEC_PERSON_ID;
        private String EXEC_DATE;
        /**
         * Score stored as an int. An unscored record and a score of 0 look identical because the
         * field defaults to 0.
         */
        private int EVALUATE_SCORE;
        private String EVALUATE_USER_ID;
        private String PICTURE;
        private String CUSTOMER_ADDR;
        private String SUCCESS_TEXT;
        private int IS_ASSISTANCE_PERSON;
        /**
         * Unlike most fields, this one and the three equipment fields below use lower or mixed
         * case. Their accessors follow the same casing, so the names must be kept exactly as they
         * are.
         */
        private int delayStatus;
        private String WORKTYPE_NAME;
        /**
         * Int flag paired with equipment_id and equipment_name. Those two are only strings and are
         * not tied to it by any check here.
         */
        private int is_equip;
        private String equipment_id;
        private String equipment_name;
        private int IS_BACK;

        public String getWORKTYPE_NAME() {
            return WORKTYPE_NAME;
        }

        /**
         * Assigns without this because the parameter name differs from the field, so nothing is
         * shadowed. Renaming the parameter to match the field would make the assignment a no-op.
         */
        public void setWORKTYPE_NAME(String worktypeName) {
            WORKTYPE_NAME = worktypeName;
        }

        public int getDelayStatus() {
            return delayStatus;
        }

        public void setDelayStatus(int delayStatus) {
            this.delayStatus = delayStatus;
        }

        public int getIs_equip() {
            return is_equip;
        }

        public void setIs_equip(int is_equip) {
            this.is_equip = is_equip;
        }

        public String getEquipment_id() {
            return equipment_id;
        }

        public void setEquipment_id(String equipment_id) {
            this.equipment_id = equipment_id;
        }

        public String getEquipment_name() {
            return equipment_name;
        }

        public void setEquipment_name(String equipment_name) {
            this.equipment_name = equipment_name;
        }

        public int getIS_ASSISTANCE_PERSON() {
            return IS_ASSISTANCE_PERSON;
        }

        /**
         * Same pattern as setWORKTYPE_NAME: the differently named parameter lets the bare field
         * name refer to the field.
         */
        public void setIS_ASSISTANCE_PERSON(int isASSISTANCEPERSON) {
            IS_ASSISTANCE_PERSON = isASSISTANCEPERSON;
        }

        public int getEVALUATE_SCORE() {
            return EVALUATE_SCORE;
        }

        /**
         * The parameter differs from the field only by the missing underscore. That is enough for
         * EVALUATE_SCORE on the left to mean the field.
         */
        public void setEVALUATE_SCORE(int EVALUATESCORE) {
            EVALUATE_SCORE = EVALUATESCORE;
        }

        public String getIMPORTENT_LEVEL() {
            return IMPORTENT_LEVEL;
        }

        /**
         * Field and accessor names keep the spelling IMPORTENT. Changing either one alone would
         * split the property name seen by reflection from the stored field.
         */
        public void setIMPORTENT_LEVEL(String IMPORTENTLEVEL) {
            this.IMPORTENT_LEVEL = IMPORTENTLEVEL;
        }

        public String getCUSTOMER_ADDR() {
            return CUSTOMER_ADDR;
        }

        public void setCUSTOMER_ADDR(String CUSTOMERADDR) {
            this.CUSTOMER_ADDR = CUSTOMERADDR;
        }

        public String getEVALUATE_USER_ID() {
            return EVALUATE_USER_ID;
        }

        public void setEVALUATE_USER_ID(String EVALUATEUSERID) {
            this.EVALUATE_USER_ID = EVALUATEUSERID;
        }

        public String getPICTURE() {
            return PICTURE;
        }

        /**
         * Here the parameter has the same name as the field, so this is required. Without it, the
         * parameter would be assigned to itself and the field would stay null.
         */
        public void setPICTURE(String PICTURE) {
            this.PICTURE = PICTURE;
        }

        public String getEVENT_TYPE() {
            return EVENT_TYPE;
        }

        public void setEVENT_TYPE(String EVENTTYPE) {
            this.EVENT_TYPE = EVENTTYPE;
        }

        public String getALLOCATION_PERSON_ID() {
            return ALLOCATION_PERSON_ID;
        }

        public void setALLOCATION_PERSON_ID(String ALLOCATIONPERSONID) {
            this.ALLOCATION_PERSON_ID = ALLOCATIONPERSONID;
        }

        public String getDOMAIN_ID() {
            return DOMAIN_ID;
        }

        public void setDOMAIN_ID(String DOMAINID) {
            this.DOMAIN_ID = DOMAINID;
        }


        public String getEXEC_DATE() {
            return EXEC_DATE;
        }

        public void setEXEC_DATE(String EXECDATE) {
            this.EXEC_DATE = EXECDATE;
        }


        public String getREMARKS() {
            return REMARKS;
        }

        /**
         * Same-named parameter again, so the this prefix is what makes the stored value change.
         */
        public void setREMARKS(String REMARKS) {
            this.REMARKS = REMARKS;
        }

        public int getUNIT_STATUS() {
            return UNIT_STATUS;
        }

        public void setUNIT_STATUS(int UNITSTATUS) {
            this.UNIT_STATUS = UNITSTATUS;
        }

        public String getTASKGROUP_ID() {
            return TASKGROUP_ID;
        }

        public void setTASKGROUP_ID(String TASKGROUPID) {
            this.TASKGROUP_ID = TASKGROUPID;
        }

        public String getSUCCESS_TEXT() {
            return SUCCESS_TEXT;
        }

        public void setSUCCESS_TEXT(String SUCCESSTEXT) {
            this.SUCCESS_TEXT = SUCCESSTEXT;
        }

        public String getOPERATE_TIME() {
            return OPERATE_TIME;
        }

        public void setOPERATE_TIME(String OPERATETIME) {
            this.OPERATE_TIME = OPERATETIME;
        }

        public String getREL_TIME() {
            return REL_TIME;
        }

        public void setREL_TIME(String RELTIME) {
            this.REL_TIME = RELTIME;
        }

        public String getGROUND_NUM() {
            return GROUND_NUM;
        }

        public void setGROUND_NUM(String GROUNDNUM) {
            this.GROUND_NUM = GROUNDNUM;
        }

        public String getPARK_ID() {
            return PARK_ID;
        }

        public void setPARK_ID(String PARKID) {
            this.PARK_ID = PARKID;
        }


        public String getWORKTASK_ID() {
            return WORKTASK_ID;
        }

        public void setWORKTASK_ID(String WORKTASKID) {
            this.WORKTASK_ID = WORKTASKID;
        }

        /**
         * Accessor names copy field names verbatim, uppercase included. Any reflection-based
         * mapping sees these exact spellings, so renaming must keep fields and accessors in step.
         */
        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            // Stores the identifier as given. An empty string or null is accepted just like any
            // other value.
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

        public void setREPRE_TYPE(String REPRETYPE) {
            this.REPRE_TYPE = REPRETYPE;
        }

        public String getREPORT_TIME() {
            return REPORT_TIME;
        }

        public void setREPORT_TIME(String REPORTTIME) {
            this.REPORT_TIME = REPORTTIME;
        }

        public String getSUPERVISE_TIME() {
            return SUPERVISE_TIME;
        }

        public void setSUPERVISE_TIME(String SUPERVISETIME) {
            this.SUPERVISE_TIME = SUPERVISETIME;
        }

        public String getSTAGE_ID() {
            return STAGE_ID;
        }

        public void setSTAGE_ID(String STAGEID) {
            this.STAGE_ID = STAGEID;
        }

        public String getASSIST_PERSON_NAMES() {
            return ASSIST_PERSON_NAMES;
        }

        public void setASSIST_PERSON_NAMES(String ASSISTPERSONNAMES) {
            this.ASSIST_PERSON_NAMES = ASSISTPERSONNAMES;
        }

        public String getWORKUNIT_NAME() {
            return WORKUNIT_NAME;
        }

        public void setWORKUNIT_NAME(String WORKUNITNAME) {
            this.WORKUNIT_NAME = WORKUNITNAME;
        }

        public String getHOUSE_ID() {
            return HOUSE_ID;
        }

        public void setHOUSE_ID(String HOUSEID) {
            this.HOUSE_ID = HOUSEID;
        }

        /**
         * Kept as a String rather than a number, so leading zeros, plus signs or separators in the
         * value survive unchanged.
         */
        public String getCUSTOMER_PHONE() {
            return CUSTOMER_PHONE;
        }

        public void setCUSTOMER_PHONE(String CUSTOMERPHONE) {
            this.CUSTOMER_PHONE = CUSTOMERPHONE;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATEDATE) {
            this.CREATE_DATE = CREATEDATE;
        }

        public String getALLOCATION_TIME() {
            return ALLOCATION_TIME;
        }

        public void setALLOCATION_TIME(String ALLOCATIONTIME) {
            this.ALLOCATION_TIME = ALLOCATIONTIME;
        }

        public String getWORKTYPE_ID() {
            return WORKTYPE_ID;
        }

        public void setWORKTYPE_ID(String WORKTYPEID) {
            this.WORKTYPE_ID = WORKTYPEID;
        }

        public String getSOURCE() {
            return SOURCE;
        }

        public void setSOURCE(String SOURCE) {
            this.SOURCE = SOURCE;
        }

        public String getDISTRI_ID() {
            return DISTRI_ID;
        }

        public void setDISTRI_ID(String DISTRIID) {
            this.DISTRI_ID = DISTRIID;
        }

        public String getSOURCE_PERSON() {
            return SOURCE_PERSON;
        }

        public void setSOURCE_PERSON(String SOURCEPERSON) {
            this.SOURCE_PERSON = SOURCEPERSON;
        }

        public String getSUPERVISE_CREATE_TIME() {
            return SUPERVISE_CREATE_TIME;
        }

        public void setSUPERVISE_CREATE_TIME(String SUPERVISECREATETIME) {
            this.SUPERVISE_CREATE_TIME = SUPERVISECREATETIME;
        }

        public String getGRADE_LEVEL() {
            return GRADE_LEVEL;
        }

        public void setGRADE_LEVEL(String GRADELEVEL) {
            this.GRADE_LEVEL = GRADELEVEL;
        }

        public String getMANAGE_PERSON_NAME() {
            return MANAGE_PERSON_NAME;
        }

        public void setMANAGE_PERSON_NAME(String MANAGEPERSONNAME) {
            this.MANAGE_PERSON_NAME = MANAGEPERSONNAME;
        }

        public String getEVENT_ADDR() {
            return EVENT_ADDR;
        }

        public void setEVENT_ADDR(String EVENTADDR) {
            this.EVENT_ADDR = EVENTADDR;
        }

        /**
         * Reads ASSIS_PERSON_ID, which is declared at the end of the class. Java allows a method
         * body to use a field declared later in the text.
         */
        public String getASSIS_PERSON_ID() {
            return ASSIS_PERSON_ID;
        }

        /**
         * Sets the field declared at the bottom of the class. Its spelling, ASSIS, differs from
         * ASSIST_PERSON_NAMES, and the two are separate fields.
         */
        public void setASSIS_PERSON_ID(String ASSISPERSONID) {
            this.ASSIS_PERSON_ID = ASSISPERSONID;
        }

        public String getSUPERVISE_PERSON_ID() {
            return SUPERVISE_PERSON_ID;
        }

        public void setSUPERVISE_PERSON_ID(String SUPERVISEPERSONID) {
            this.SUPERVISE_PERSON_ID = SUPERVISEPERSONID;
        }

        public String getSUPERVISE_STATUS() {
            return SUPERVISE_STATUS;
        }

        public void setSUPERVISE_STATUS(String SUPERVISESTATUS) {
            this.SUPERVISE_STATUS = SUPERVISESTATUS;
        }

        public String getEXEC_PERSON_ID() {
            return EXEC_PERSON_ID;
        }

        public void setEXEC_PERSON_ID(String EXECPERSONID) {
            this.EXEC_PERSON_ID = EXECPERSONID;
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

        public void setREL_STATUS(int RELSTATUS) {
            this.REL_STATUS = RELSTATUS;
        }

        public String getMANAGE_PERSON_ID() {
            return MANAGE_PERSON_ID;
        }

        public void setMANAGE_PERSON_ID(String MANAGEPERSONID) {
            this.MANAGE_PERSON_ID = MANAGEPERSONID;
        }

        public String getPARK_NAME() {
            return PARK_NAME;
        }

        public void setPARK_NAME(String PARKNAME) {
            this.PARK_NAME = PARKNAME;
        }

        public String getUNIT_NUM() {
            return UNIT_NUM;
        }

        public void setUNIT_NUM(String UNITNUM) {
            this.UNIT_NUM = UNITNUM;
        }

        /**
         * Another int status with default 0. Reading it on a record built without a setter call
         * returns 0, not an error.
         */
        public int getDATA_STATUS() {
            return DATA_STATUS;
        }

        public void setDATA_STATUS(int DATASTATUS) {
            this.DATA_STATUS = DATASTATUS;
        }

        public String getCUSTOMER_NAME() {
            return CUSTOMER_NAME;
        }

        public void setCUSTOMER_NAME(String CUSTOMERNAME) {
            this.CUSTOMER_NAME = CUSTOMERNAME;
        }

        public String getFLOOR_ID() {
            return FLOOR_ID;
        }

        public void setFLOOR_ID(String FLOORID) {
            this.FLOOR_ID = FLOORID;
        }

        public String getEXEC_PERSON_NAME() {
            return EXEC_PERSON_NAME;
        }

        public void setEXEC_PERSON_NAME(String EXECPERSONNAME) {
            this.EXEC_PERSON_NAME = EXECPERSONNAME;
        }

        public String getWORKUNIT_TYPE() {
            return WORKUNIT_TYPE;
        }

        public void setWORKUNIT_TYPE(String WORKUNITTYPE) {
            this.WORKUNIT_TYPE = WORKUNITTYPE;
        }

        public String getSOURCE_PERSON_NAME() {
            return SOURCE_PERSON_NAME;
        }

        public void setSOURCE_PERSON_NAME(String SOURCEPERSONNAME) {
            this.SOURCE_PERSON_NAME = SOURCEPERSONNAME;
        }

        public int getNOTIC() {
            return NOTIC;
        }

        /**
         * The parameter shares the field's name, so this selects the field. Removing it would
         * leave NOTIC at 0.
         */
        public void setNOTIC(int NOTIC) {
            this.NOTIC = NOTIC;
        }

        /**
         * Int flag, not boolean. Any int is stored, so callers testing it should not assume only 0
         * and 1 appear.
         */
        public int getIS_BACK() {
            return IS_BACK;
        }

        /**
         * The same-named parameter makes the this prefix necessary for the value to reach the
         * field.
         */
        public void setIS_BACK(int IS_BACK) {
            this.IS_BACK = IS_BACK;
        }

        /**
         * Declared after all the methods, but it is still an ordinary instance field of DataBean.
         * It defaults to null and is serialized with the rest.
         */
        private String ASSIS_PERSON_ID;
    }
}
