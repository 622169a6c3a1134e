/*
 * Groups a remark, a TaskModel and a list of PartsListModel items for one order task, each reached
 * through plain accessors.
 */
package com.yz.ccdemo.ovu.framework.model.order;

import java.io.Serializable;
import java.util.List;

public class PlayOrderTaskModel implements Serializable {

    private String remark;

    private TaskModel task;

    private List<PartsListModel> partsList;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public TaskModel getTask() {
        return task;
    }

    public void setTask(TaskModel task) {
        this.task = task;
    }

    /**
     * Returns the field as is, so it is null until set, unlike the lazily created lists in
     * TaskModel.
     */
    public List<PartsListModel> getPartsList() {
        return partsList;
    }

    public void setPartsList(List<PartsListModel> partsList) {
        this.partsList = partsList;
    }
}
