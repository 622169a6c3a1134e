/*
 * Describes one work task with its steps as plain serializable data: an id and a name for the task
 * plus a list of StepChildBean rows. Every accessor reads or writes one field, and the field names
 * match the keys of the sample JSON in the class comment, so they must stay as spelled.
 */
package com.yz.ccdemo.ovu.framework.model.remote.work;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing the fields changes the derived one and earlier
 * serialized copies no longer load.
 */
public class WorkUnitDistribute  implements Serializable {

    /**
     * WORKTASK_ID :
     * WORKTASK_NAME :
     * stepChild : [{"SORT":"","WORKSTEP_NAME":"","DESCRIPTION":"","OPERATION_TYPE":"","COMPLETE":"","WORKSTEP_ID":""}]
     */

    private String WORKTASK_ID;
    private String WORKTASK_NAME;
    /**
     * Null until setStepChild is called; the getter returns this same list, not a copy.
     */
    private List<StepChildBean> stepChild;

    public String getWORKTASK_ID() {
        return WORKTASK_ID;
    }

    public void setWORKTASK_ID(String WORKTASK_ID) {
        this.WORKTASK_ID = WORKTASK_ID;
    }

    public String getWORKTASK_NAME() {
        return WORKTASK_NAME;
    }

    public void setWORKTASK_NAME(String WORKTASK_NAME) {
        this.WORKTASK_NAME = WORKTASK_NAME;
    }

    public List<StepChildBean> getStepChild() {
        return stepChild;
    }

    public void setStepChild(List<StepChildBean> stepChild) {
        this.stepChild = stepChild;
    }

    /**
     * Must stay Serializable because the outer class holds a list of these rows.
     */
    public static class StepChildBean  implements Serializable  {
        /**
         * SORT :
         * WORKSTEP_NAME :
         * DESCRIPTION :
         * OPERATION_TYPE :
         * COMPLETE :
         * WORKSTEP_ID :
         */

        private String SORT;
        private String WORKSTEP_NAME;
        private String DESCRIPTION;
        private String OPERATION_TYPE;
        /**
         * COMPLETE is a String, not a boolean, and the code gives no meaning to any value.
         */
        private String COMPLETE;
        private String WORKSTEP_ID;

        /**
         * SORT is text, so sorting steps by it compares characters: "10" sorts before "2" unless
         * the caller parses it as a number first.
         */
        public String getSORT() {
            return SORT;
        }

        public void setSORT(String SORT) {
            this.SORT = SORT;
        }

        public String getWORKSTEP_NAME() {
            return WORKSTEP_NAME;
        }

        public void setWORKSTEP_NAME(String WORKSTEP_NAME) {
            this.WORKSTEP_NAME = WORKSTEP_NAME;
        }

        public String getDESCRIPTION() {
            return DESCRIPTION;
        }

        public void setDESCRIPTION(String DESCRIPTION) {
            this.DESCRIPTION = DESCRIPTION;
        }

        public String getOPERATION_TYPE() {
            return OPERATION_TYPE;
        }

        public void setOPERATION_TYPE(String OPERATION_TYPE) {
            this.OPERATION_TYPE = OPERATION_TYPE;
        }

        public String getCOMPLETE() {
            return COMPLETE;
        }

        public void setCOMPLETE(String COMPLETE) {
            this.COMPLETE = COMPLETE;
        }

        public String getWORKSTEP_ID() {
            return WORKSTEP_ID;
        }

        public void setWORKSTEP_ID(String WORKSTEP_ID) {
            this.WORKSTEP_ID = WORKSTEP_ID;
        }
    }
}
