/*
 * Holds the full detail of one work unit as plain serializable data: one UnitBean record and three
 * lists of HistoryListBean, EvalListBean and PersonListBean rows. Nothing is computed or checked,
 * and every accessor reads or writes exactly one field, so the object is filled through its
 * setters and then read through its getters. Field names match the keys of the sample JSON in the
 * class comment, including their mixed case, so renaming a field breaks that match. The outer type
 * and each nested type implement Serializable, so the whole object graph can be serialized
 * together.
 */
package com.yz.ccdemo.ovu.framework.model.remote.work;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so Java derives one from each
 * class's structure; adding, removing or retyping a field changes it, and copies serialized before
 * the change then fail to deserialize.
 */
public class WorkUnitDetailById implements Serializable{


    /**
     * unit : {"domain_ID":"","id":"","unit":"","exec_DATE":"","customer_NAME":"","workunit_NAME":"","worktask_ID":"","unit_STATUS":0,"description":"","data_STATUS":0,"park_ID":"","worktype_ID":"","rel_STATUS":0,"workunit_TYPE":"","taskgroup_ID":"","create_DATE":"","exec_PERSON_ID":"","assis_PERSON_ID":"","manage_PERSON_ID":"","grade_LEVEL":0,"allocation_PERSON_ID":"","source_PERSON":"","allocation_TIME":"","notic":0,"rel_TIME":"","event_ADDR":"","importent_LEVEL":"","event_TYPE":"","customer_ADDR":"","customer_PHONE":"","repre_TYPE":""}
     * historyList : [{"NAME":"","UNIT_STATUS":0,"WORKTYPE_NAME":"","WORKUNIT_NAME":"","WORK_TIME":"","NICKNAME":""}]
     * evalList : [{"EVALUATE_TEXT":"","NAME":"","PERSON_ID":"","WORKUNIT_ID":"","EVALUATE_TYPE":"","ID":"","EVALUATE_SCORE":0}]
     * personList : [{"ASSES_NAME":"","EXEC_PICTURE":"","MANAGE_PICTURE":"","ASSES_PICTURE":"","MANAGE_NAME":"","EXEC_NAME":""}]
     */

    private UnitBean unit;
    /**
     * Written as java.util.List, which is the same type as the imported List used by the
     * accessors; it stays null until setHistoryList is called.
     */
    private java.util.List<HistoryListBean> historyList;
    /**
     * Null until setEvalList is called; there is no empty-list default.
     */
    private java.util.List<EvalListBean> evalList;
    /**
     * Null until setPersonList is called, like the other two lists.
     */
    private java.util.List<PersonListBean> personList;

    /**
     * Returns null if setUnit was never called, so callers must check before reading any UnitBean
     * field.
     */
    public UnitBean getUnit() {
        return unit;
    }

    public void setUnit(UnitBean unit) {
        this.unit = unit;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this object.
     */
    public List<HistoryListBean> getHistoryList() {
        return historyList;
    }

    /**
     * Keeps the caller's reference as given, null included; later changes to that list show up
     * here, and the list must also be serializable for the outer object to serialize.
     */
    public void setHistoryList(List<HistoryListBean> historyList) {
        this.historyList = historyList;
    }

    public List<EvalListBean> getEvalList() {
        return evalList;
    }

    public void setEvalList(List<EvalListBean> evalList) {
        this.evalList = evalList;
    }

    public List<PersonListBean> getPersonList() {
        return personList;
    }

    public void setPersonList(List<PersonListBean> personList) {
        this.personList = personList;
    }

    /**
     * Must stay Serializable because the outer class holds it as a field; serializing the outer
     * object with a non-serializable unit would throw NotSerializableException. The five int
     * fields read 0 when never set, which cannot be told apart from an explicit 0 like the ones in
     * the sample.
     */
    public static class UnitBean implements Serializable{
        /**
         * domain_ID :
         * id :
         * unit :
         * exec_DATE :
         * customer_NAME :
         * workunit_NAME :
         * worktask_ID :
         * unit_STATUS : 0
         * description :
         * data_STATUS : 0
         * park_ID :
         * worktype_ID :
         * rel_STATUS : 0
         * workunit_TYPE :
         * taskgroup_ID :
         * create_DATE :
         * exec_PERSON_ID :
         * assis_PERSON_ID :
         * manage_PERSON_ID :
         * grade_LEVEL : 0
         * allocation_PERSON_ID :
         * source_PERSON :
         * allocation_TIME :
         * notic : 0
         * rel_TIME :
         * event_ADDR :
         * importent_LEVEL :
         * event_TYPE :
         * customer_ADDR :
         * customer_PHONE :
         * repre_TYPE :
         */

        private String domain_ID;
        /**
         * The field is declared second, but its accessors are the last ones in the class; accessor
         * order does not follow field order.
         */
        private String id;
        /**
         * This String field shares its name with the outer unit field of type UnitBean, so getUnit
         * returns a String here and a UnitBean on the outer object.
         */
        private String unit;
        private String exec_DATE;
        private String customer_NAME;
        private String workunit_NAME;
        private String worktask_ID;
        /**
         * An int, so a missing value reads 0, which is also the sample value; the code gives no
         * meaning to any number.
         */
        private int unit_STATUS;
        private String description;
        private int data_STATUS;
        private String park_ID;
        private String worktype_ID;
        private int rel_STATUS;
        private String workunit_TYPE;
        private String taskgroup_ID;
        /**
         * Dates and times in this class are kept as raw text and are never parsed or validated, so
         * any date comparison or formatting is left to the caller.
         */
        private String create_DATE;
        private String exec_PERSON_ID;
        private String assis_PERSON_ID;
        private String manage_PERSON_ID;
        /**
         * grade_LEVEL is an int while importent_LEVEL below is a String, matching the sample's 0
         * and "" values; keep both types as they are.
         */
        private int grade_LEVEL;
        private String allocation_PERSON_ID;
        private String source_PERSON;
        private String allocation_TIME;
        /**
         * An int whose sample value is 0; like the other int fields it cannot be null.
         */
        private int notic;
        private String rel_TIME;
        private String event_ADDR;
        private String importent_LEVEL;
        private String event_TYPE;
        private String customer_ADDR;
        private String customer_PHONE;
        /**
         * The last field of the record; the sample JSON lists the same thirty-one keys in the same
         * order as these fields.
         */
        private String repre_TYPE;

        /**
         * Returns the String unit field of this record, not the outer UnitBean.
         */
        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getDomain_ID() {
            return domain_ID;
        }

        public void setDomain_ID(String domain_ID) {
            this.domain_ID = domain_ID;
        }

        public String getExec_DATE() {
            return exec_DATE;
        }

        public void setExec_DATE(String exec_DATE) {
            this.exec_DATE = exec_DATE;
        }

        public String getCustomer_NAME() {
            return customer_NAME;
        }

        public void setCustomer_NAME(String customer_NAME) {
            this.customer_NAME = customer_NAME;
        }

        public String getWorkunit_NAME() {
            return workunit_NAME;
        }

        public void setWorkunit_NAME(String workunit_NAME) {
            this.workunit_NAME = workunit_NAME;
        }

        public String getWorktask_ID() {
            return worktask_ID;
        }

        public void setWorktask_ID(String worktask_ID) {
            this.worktask_ID = worktask_ID;
        }

        public int getUnit_STATUS() {
            return unit_STATUS;
        }

        public void setUnit_STATUS(int unit_STATUS) {
            this.unit_STATUS = unit_STATUS;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getData_STATUS() {
            return data_STATUS;
        }

        public void setData_STATUS(int data_STATUS) {
            this.data_STATUS = data_STATUS;
        }

        public String getPark_ID() {
            return park_ID;
        }

        public void setPark_ID(String park_ID) {
            this.park_ID = park_ID;
        }

        public String getWorktype_ID() {
            return worktype_ID;
        }

        public void setWorktype_ID(String worktype_ID) {
            this.worktype_ID = worktype_ID;
        }

        public int getRel_STATUS() {
            return rel_STATUS;
        }

        public void setRel_STATUS(int rel_STATUS) {
            this.rel_STATUS = rel_STATUS;
        }

        public String getWorkunit_TYPE() {
            return workunit_TYPE;
        }

        public void setWorkunit_TYPE(String workunit_TYPE) {
            this.workunit_TYPE = workunit_TYPE;
        }

        public String getTaskgroup_ID() {
            return taskgroup_ID;
        }

        public void setTaskgroup_ID(String taskgroup_ID) {
            this.taskgroup_ID = taskgroup_ID;
        }

        public String getCreate_DATE() {
            return create_DATE;
        }

        public void setCreate_DATE(String create_DATE) {
            this.create_DATE = create_DATE;
        }

        public String getExec_PERSON_ID() {
            return exec_PERSON_ID;
        }

        public void setExec_PERSON_ID(String exec_PERSON_ID) {
            this.exec_PERSON_ID = exec_PERSON_ID;
        }

        public String getAssis_PERSON_ID() {
            return assis_PERSON_ID;
        }

        public void setAssis_PERSON_ID(String assis_PERSON_ID) {
            this.assis_PERSON_ID = assis_PERSON_ID;
        }

        public String getManage_PERSON_ID() {
            return manage_PERSON_ID;
        }

        public void setManage_PERSON_ID(String manage_PERSON_ID) {
            this.manage_PERSON_ID = manage_PERSON_ID;
        }

        public int getGrade_LEVEL() {
            return grade_LEVEL;
        }

        public void setGrade_LEVEL(int grade_LEVEL) {
            this.grade_LEVEL = grade_LEVEL;
        }

        public String getAllocation_PERSON_ID() {
            return allocation_PERSON_ID;
        }

        public void setAllocation_PERSON_ID(String allocation_PERSON_ID) {
            this.allocation_PERSON_ID = allocation_PERSON_ID;
        }

        public String getSource_PERSON() {
            return source_PERSON;
        }

        public void setSource_PERSON(String source_PERSON) {
            this.source_PERSON = source_PERSON;
        }

        public String getAllocation_TIME() {
            return allocation_TIME;
        }

        public void setAllocation_TIME(String allocation_TIME) {
            this.allocation_TIME = allocation_TIME;
        }

        public int getNotic() {
            return notic;
        }

        public void setNotic(int notic) {
            this.notic = notic;
        }

        public String getRel_TIME() {
            return rel_TIME;
        }

        public void setRel_TIME(String rel_TIME) {
            this.rel_TIME = rel_TIME;
        }

        public String getEvent_ADDR() {
            return event_ADDR;
        }

        public void setEvent_ADDR(String event_ADDR) {
            this.event_ADDR = event_ADDR;
        }

        public String getImportent_LEVEL() {
            return importent_LEVEL;
        }

        public void setImportent_LEVEL(String importent_LEVEL) {
            this.importent_LEVEL = importent_LEVEL;
        }

        public String getEvent_TYPE() {
            return event_TYPE;
        }

        public void setEvent_TYPE(String event_TYPE) {
            this.event_TYPE = event_TYPE;
        }

        public String getCustomer_ADDR() {
            return customer_ADDR;
        }

        public void setCustomer_ADDR(String customer_ADDR) {
            this.customer_ADDR = customer_ADDR;
        }

        public String getCustomer_PHONE() {
            return customer_PHONE;
        }

        public void setCustomer_PHONE(String customer_PHONE) {
            this.customer_PHONE = customer_PHONE;
        }

        public String getRepre_TYPE() {
            return repre_TYPE;
        }

        public void setRepre_TYPE(String repre_TYPE) {
            this.repre_TYPE = repre_TYPE;
        }

        /**
         * Reads the id that is declared near the top of the class.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Every field name and accessor here is fully uppercase, like the historyList keys in the
     * sample, unlike the mixed-case unit keys; the accessors keep the whole name after get or set,
     * as in getNAME.
     */
    public static class HistoryListBean implements Serializable{
        /**
         * NAME :
         * UNIT_STATUS : 0
         * WORKTYPE_NAME :
         * WORKUNIT_NAME :
         * WORK_TIME :
         * NICKNAME :
         */

        private String NAME;
        /**
         * A separate per-row int, distinct from unit_STATUS in UnitBean; a missing value reads 0.
         */
        private int UNIT_STATUS;
        private String WORKTYPE_NAME;
        private String WORKUNIT_NAME;
        /**
         * Kept as raw text with no parsing, like the dates in UnitBean.
         */
        private String WORK_TIME;
        private String NICKNAME;

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public int getUNIT_STATUS() {
            return UNIT_STATUS;
        }

        public void setUNIT_STATUS(int UNIT_STATUS) {
            this.UNIT_STATUS = UNIT_STATUS;
        }

        public String getWORKTYPE_NAME() {
            return WORKTYPE_NAME;
        }

        public void setWORKTYPE_NAME(String WORKTYPE_NAME) {
            this.WORKTYPE_NAME = WORKTYPE_NAME;
        }

        public String getWORKUNIT_NAME() {
            return WORKUNIT_NAME;
        }

        public void setWORKUNIT_NAME(String WORKUNIT_NAME) {
            this.WORKUNIT_NAME = WORKUNIT_NAME;
        }

        public String getWORK_TIME() {
            return WORK_TIME;
        }

        public void setWORK_TIME(String WORK_TIME) {
            this.WORK_TIME = WORK_TIME;
        }

        public String getNICKNAME() {
            return NICKNAME;
        }

        public void setNICKNAME(String NICKNAME) {
            this.NICKNAME = NICKNAME;
        }
    }

    /**
     * One evaluation row; six of its seven fields are Strings that read null when never set.
     */
    public static class EvalListBean implements Serializable{
        /**
         * EVALUATE_TEXT :
         * NAME :
         * PERSON_ID :
         * WORKUNIT_ID :
         * EVALUATE_TYPE :
         * ID :
         * EVALUATE_SCORE : 0
         */

        private String EVALUATE_TEXT;
        private String NAME;
        private String PERSON_ID;
        /**
         * Stored as text; nothing here checks that it matches the id of the enclosing unit.
         */
        private String WORKUNIT_ID;
        private String EVALUATE_TYPE;
        private String ID;
        /**
         * The only int field of the row, so a missing score reads 0, the same as a real score of
         * 0.
         */
        private int EVALUATE_SCORE;

        public String getEVALUATE_TEXT() {
            return EVALUATE_TEXT;
        }

        public void setEVALUATE_TEXT(String EVALUATE_TEXT) {
            this.EVALUATE_TEXT = EVALUATE_TEXT;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getPERSON_ID() {
            return PERSON_ID;
        }

        public void setPERSON_ID(String PERSON_ID) {
            this.PERSON_ID = PERSON_ID;
        }

        public String getWORKUNIT_ID() {
            return WORKUNIT_ID;
        }

        public void setWORKUNIT_ID(String WORKUNIT_ID) {
            this.WORKUNIT_ID = WORKUNIT_ID;
        }

        public String getEVALUATE_TYPE() {
            return EVALUATE_TYPE;
        }

        public void setEVALUATE_TYPE(String EVALUATE_TYPE) {
            this.EVALUATE_TYPE = EVALUATE_TYPE;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public int getEVALUATE_SCORE() {
            return EVALUATE_SCORE;
        }

        public void setEVALUATE_SCORE(int EVALUATE_SCORE) {
            this.EVALUATE_SCORE = EVALUATE_SCORE;
        }
    }

    /**
     * Three name and picture pairs; every field is a String, so any value that was never set reads
     * null.
     */
    public static class PersonListBean implements Serializable{
        /**
         * ASSES_NAME :
         * EXEC_PICTURE :
         * MANAGE_PICTURE :
         * ASSES_PICTURE :
         * MANAGE_NAME :
         * EXEC_NAME :
         */

        private String ASSES_NAME;
        private String EXEC_PICTURE;
        private String MANAGE_PICTURE;
        private String ASSES_PICTURE;
        private String MANAGE_NAME;
        /**
         * The last field of the last nested type; this row has no id field, so rows are told apart
         * only by their position in personList.
         */
        private String EXEC_NAME;

        public String getASSES_NAME() {
            return ASSES_NAME;
        }

        public void setASSES_NAME(String ASSES_NAME) {
            this.ASSES_NAME = ASSES_NAME;
        }

        public String getEXEC_PICTURE() {
            return EXEC_PICTURE;
        }

        public void setEXEC_PICTURE(String EXEC_PICTURE) {
            this.EXEC_PICTURE = EXEC_PICTURE;
        }

        public String getMANAGE_PICTURE() {
            return MANAGE_PICTURE;
        }

        public void setMANAGE_PICTURE(String MANAGE_PICTURE) {
            this.MANAGE_PICTURE = MANAGE_PICTURE;
        }

        public String getASSES_PICTURE() {
            return ASSES_PICTURE;
        }

        public void setASSES_PICTURE(String ASSES_PICTURE) {
            this.ASSES_PICTURE = ASSES_PICTURE;
        }

        public String getMANAGE_NAME() {
            return MANAGE_NAME;
        }

        public void setMANAGE_NAME(String MANAGE_NAME) {
            this.MANAGE_NAME = MANAGE_NAME;
        }

        public String getEXEC_NAME() {
            return EXEC_NAME;
        }

        public void setEXEC_NAME(String EXEC_NAME) {
            this.EXEC_NAME = EXEC_NAME;
        }
    }
}
