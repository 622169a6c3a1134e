/*
 * Holds one work task with its id, description, step definitions and step values. Both lists are
 * created empty on first read, so callers can iterate or add without null checks, and the
 * description getter turns an empty value into "".
 */
package com.yz.ccdemo.ovu.framework.model.order;

import com.elvivia.lib_comview.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskModel implements Serializable {
    private String WORKTASK_ID;

    private String TASK_DESCRIPTION;
    private List<StepChildModel> stepChild;

    public String getWORKTASK_ID() {
        return WORKTASK_ID;
    }

    public void setWORKTASK_ID(String WORKTASK_ID) {
        this.WORKTASK_ID = WORKTASK_ID;
    }

    public String getTASK_DESCRIPTION() {
        if (StringUtils.isEmpty(TASK_DESCRIPTION)) {
            TASK_DESCRIPTION = "";
        }
        return TASK_DESCRIPTION;
    }

    public void setTASK_DESCRIPTION(String TASK_DESCRIPTION) {
        this.TASK_DESCRIPTION = TASK_DESCRIPTION;
    }

    private List<StepChildValueModel> stepValues;

    /**
     * There is no setter for stepChild, so in this class it is filled only by adding to the list
     * this getter returns.
     */
    public List<StepChildModel> getStepChild() {
        if (stepChild == null) {
            stepChild = new ArrayList<>();
        }
        return stepChild;
    }

    public List<StepChildValueModel> getStepValues() {
        if (stepValues == null) {
            stepValues = new ArrayList<>();
        }
        return stepValues;
    }

    public void setStepValues(List<StepChildValueModel> stepValues) {
        this.stepValues = stepValues;
    }


}
