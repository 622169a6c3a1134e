/*
 * Holds one work-step lookup result as plain mutable data: a list of ArrBean records, a list of
 * SteplistBean steps and one WORKTASK_ID string, each read and written through its own getter and
 * setter. No method does more than return or assign its field, so the class keeps no rule between
 * its parts. For example, the outer WORKTASK_ID is never compared with the WORKTASK_ID inside each
 * ArrBean. Both nested classes are static, so they can be created and filled without an outer
 * instance and then placed in the lists.
 */
package com.yz.ccdemo.ovu.framework.model.remote;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it, and copies serialized before the change will no longer deserialize.
 */
public class WorkStepById implements Serializable {

    /**
     * Null until setArr is called; getArr returns the stored reference itself, so a caller that
     * edits the returned list edits this object's contents.
     */
    private List<ArrBean> arr;
    /**
     * Like arr, this is null until set, and setSteplist stores the list it is given by plain
     * assignment.
     */
    private List<SteplistBean> steplist;
    private String WORKTASK_ID;

    public List<ArrBean> getArr() {
        return arr;
    }

    public void setArr(List<ArrBean> arr) {
        this.arr = arr;
    }

    public List<SteplistBean> getSteplist() {
        return steplist;
    }

    public void setSteplist(List<SteplistBean> steplist) {
        this.steplist = steplist;
    }

    public String getWORKTASK_ID() {
        return WORKTASK_ID;
    }

    public void setWORKTASK_ID(String WORKTASK_ID) {
        this.WORKTASK_ID = WORKTASK_ID;
    }

    /**
     * One record in arr. Like the outer class it implements Serializable, so a WorkStepById whose
     * arr holds ArrBean instances can be serialized.
     */
    public static class ArrBean implements Serializable {

        private String DESCRIPTION;
        private String ID;
        private String OPERA_NAME;
        private String OPERA_TIME;
        /**
         * A primitive int, so a record whose status was never set reads back as 0 and cannot be
         * told apart from an explicit 0.
         */
        private int UNIT_STATUS;
        private String WORKTASK_ID;
        private String WORKUNIT_ID;

        public String getDESCRIPTION() {
            return DESCRIPTION;
        }

        public void setDESCRIPTION(String DESCRIPTION) {
            this.DESCRIPTION = DESCRIPTION;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getOPERA_NAME() {
            return OPERA_NAME;
        }

        public void setOPERA_NAME(String OPERA_NAME) {
            this.OPERA_NAME = OPERA_NAME;
        }

        public String getOPERA_TIME() {
            return OPERA_TIME;
        }

        public void setOPERA_TIME(String OPERA_TIME) {
            this.OPERA_TIME = OPERA_TIME;
        }

        public int getUNIT_STATUS() {
            return UNIT_STATUS;
        }

        public void setUNIT_STATUS(int UNIT_STATUS) {
            this.UNIT_STATUS = UNIT_STATUS;
        }

        public String getWORKTASK_ID() {
            return WORKTASK_ID;
        }

        public void setWORKTASK_ID(String WORKTASK_ID) {
            this.WORKTASK_ID = WORKTASK_ID;
        }

        public String getWORKUNIT_ID() {
            return WORKUNIT_ID;
        }

        public void setWORKUNIT_ID(String WORKUNIT_ID) {
            this.WORKUNIT_ID = WORKUNIT_ID;
        }
    }

    /**
     * One step in steplist. It implements Serializable as well, so the outer object can be
     * serialized when the list is filled.
     */
    public static class SteplistBean implements Serializable {

        private String DESCRIPTION;
        private String ID;
        private String OPERATION_TYPE;
        private String OPTIONS_LIST;
        /**
         * Defaults to 0. Nothing here sorts steplist by it, so the list keeps the order it was set
         * with.
         */
        private int SORT;
        private String WORKPROGRAM_ID;
        private String WORKSTEP_NAME;

        public String getDESCRIPTION() {
            return DESCRIPTION;
        }

        public void setDESCRIPTION(String DESCRIPTION) {
            this.DESCRIPTION = DESCRIPTION;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getOPERATION_TYPE() {
            return OPERATION_TYPE;
        }

        public void setOPERATION_TYPE(String OPERATION_TYPE) {
            this.OPERATION_TYPE = OPERATION_TYPE;
        }

        public String getOPTIONS_LIST() {
            return OPTIONS_LIST;
        }

        public void setOPTIONS_LIST(String OPTIONS_LIST) {
            this.OPTIONS_LIST = OPTIONS_LIST;
        }

        public int getSORT() {
            return SORT;
        }

        public void setSORT(int SORT) {
            this.SORT = SORT;
        }

        public String getWORKPROGRAM_ID() {
            return WORKPROGRAM_ID;
        }

        public void setWORKPROGRAM_ID(String WORKPROGRAM_ID) {
            this.WORKPROGRAM_ID = WORKPROGRAM_ID;
        }

        public String getWORKSTEP_NAME() {
            return WORKSTEP_NAME;
        }

        public void setWORKSTEP_NAME(String WORKSTEP_NAME) {
            this.WORKSTEP_NAME = WORKSTEP_NAME;
        }
    }
}
