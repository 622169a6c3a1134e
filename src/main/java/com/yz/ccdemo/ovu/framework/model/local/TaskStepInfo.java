/*
 * Serializable holder pairing a WORKTASK_ID and WORKTASK_NAME with two lists of nested
 * WorkStepById types: SteplistBean entries in stepChild and ArrBean entries in arrBeen. Both list
 * getters return the stored list itself, which stays null until its setter runs, so callers check
 * for null before iterating.
 */
package com.yz.ccdemo.ovu.framework.model.local;

import com.yz.ccdemo.ovu.framework.model.remote.WorkStepById;

import java.io.Serializable;
import java.util.List;

/**
 * Describe: 标准任务的所有步骤
 */

public class TaskStepInfo implements Serializable {

    private String WORKTASK_ID;
    private String WORKTASK_NAME;

    private List<WorkStepById.SteplistBean> stepChild; //步骤集合
    private List<WorkStepById.ArrBean> arrBeen; //附加信息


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

    /**
     * No copy is made, so edits to the returned list change this holder's list.
     */
    public List<WorkStepById.SteplistBean> getStepChild() {
        return stepChild;
    }

    public void setStepChild(List<WorkStepById.SteplistBean> stepChild) {
        this.stepChild = stepChild;
    }


    public List<WorkStepById.ArrBean> getArrBeen() {
        return arrBeen;
    }

    public void setArrBeen(List<WorkStepById.ArrBean> arrBeen) {
        this.arrBeen = arrBeen;
    }
}
