/*
 * Holds six public string fields naming a task and a work unit, with a finish status, success text
 * and description. Each field also has a getter and setter, and direct field writes and setter
 * calls change the same storage.
 */
package com.yz.ccdemo.ovu.framework.model.order;

import java.io.Serializable;

public class UploadOrderModel implements Serializable {
    public String WORKTASKNEW_ID;
    public String WORKUNIT_ID;
    public String WORKTASK_ID;
    public String FINISH_STATUS;
    public String SUCCESS_TEXT;
    public String DESCRIPTION;

    /**
     * These getters apply no defaults, so an unset field comes back as null, unlike the
     * normalising getters in StepChildModel and TaskModel.
     */
    public String getWORKTASKNEW_ID() {
        return WORKTASKNEW_ID;
    }

    public void setWORKTASKNEW_ID(String WORKTASKNEW_ID) {
        this.WORKTASKNEW_ID = WORKTASKNEW_ID;
    }

    public String getWORKUNIT_ID() {
        return WORKUNIT_ID;
    }

    public void setWORKUNIT_ID(String WORKUNIT_ID) {
        this.WORKUNIT_ID = WORKUNIT_ID;
    }

    public String getWORKTASK_ID() {
        return WORKTASK_ID;
    }

    public void setWORKTASK_ID(String WORKTASK_ID) {
        this.WORKTASK_ID = WORKTASK_ID;
    }

    public String getFINISH_STATUS() {
        return FINISH_STATUS;
    }

    public void setFINISH_STATUS(String FINISH_STATUS) {
        this.FINISH_STATUS = FINISH_STATUS;
    }

    public String getSUCCESS_TEXT() {
        return SUCCESS_TEXT;
    }

    public void setSUCCESS_TEXT(String SUCCESS_TEXT) {
        this.SUCCESS_TEXT = SUCCESS_TEXT;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }
}
