/*
 * Holds a to-do item's id, title and type as mutable strings.
 */
package com.yz.ccdemo.ovu.framework.model.log;

import java.io.Serializable;

/**
 * A to-do item of a work log.
 */
public class LogHandleListModel implements Serializable {

    private String todoId;
    private String title;
    /**
     * Nothing here limits type to a fixed set of values. Each setter stores exactly what it is
     * given, null included.
     */
    private String type;

    public String getTodoId() {
        return todoId;
    }

    public void setTodoId(String todoId) {
        this.todoId = todoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
