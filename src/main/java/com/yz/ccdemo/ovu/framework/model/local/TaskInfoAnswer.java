/*
 * Serializable holder of four String ids, a String DESCRIPTION and an int UNIT_STATUS, each read
 * and written directly by a getter and setter that keep the field's upper-case name, such as
 * getWORKTASKNEW_ID.
 */
package com.yz.ccdemo.ovu.framework.model.local;

import java.io.Serializable;

//执行结果
public class TaskInfoAnswer implements Serializable {

    /**
     * WORKTASKNEW_ID and WORKTASK_ID are separate fields; setting one leaves the other unchanged.
     */
    private String WORKTASKNEW_ID;
    private String ID;
    private String WORKUNIT_ID;
    /**
     * A primitive int, so an unset status reads 0 rather than null.
     */
    private int UNIT_STATUS;
    private String DESCRIPTION;
    private String WORKTASK_ID;

    public String getWORKTASKNEW_ID() {
        return WORKTASKNEW_ID;
    }

    public void setWORKTASKNEW_ID(String WORKTASKNEW_ID) {
        this.WORKTASKNEW_ID = WORKTASKNEW_ID;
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

    public int getUNIT_STATUS() {
        return UNIT_STATUS;
    }

    public void setUNIT_STATUS(int UNIT_STATUS) {
        this.UNIT_STATUS = UNIT_STATUS;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public String getWORKTASK_ID() {
        return WORKTASK_ID;
    }

    public void setWORKTASK_ID(String WORKTASK_ID) {
        this.WORKTASK_ID = WORKTASK_ID;
    }
}
