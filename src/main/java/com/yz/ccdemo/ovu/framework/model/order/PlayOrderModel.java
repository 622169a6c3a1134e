/*
 * Holds an order id, task id, finish flag, content and description as mutable strings with no
 * checks.
 */
package com.yz.ccdemo.ovu.framework.model.order;

/**
 * A saved (offline) task execution of an order; description is the JSON of the step values.
 */
public class PlayOrderModel {

    private String orderId;
    private String taskId;
    /**
     * isFinish is a string, not a boolean, so its meaning rests on the text stored; it is null
     * until set.
     */
    private String isFinish;
    private String content;
    /**
     * setDescription stores any string without checking that it parses as JSON.
     */
    private String description;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(String isFinish) {
        this.isFinish = isFinish;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
