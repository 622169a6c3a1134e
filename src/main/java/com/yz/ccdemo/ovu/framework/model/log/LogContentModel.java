/*
 * Holds one log's id, workunit ids, author details, creation time and its to-do list, all
 * read-only here.
 */
package com.yz.ccdemo.ovu.framework.model.log;

import java.io.Serializable;
import java.util.List;

/**
 * A work log.
 */
public class LogContentModel implements Serializable {

    private String worklogId;
    /**
     * workunitIds is one string that may hold several ids; this class does not split it.
     */
    private String workunitIds;
    private String avatar;
    private String personName;
    private String post;
    private String createTime;
    /**
     * getTodoList returns the stored list itself, or null when no list was filled.
     */
    private List<LogHandleListModel> todoList;

    public String getWorklogId() {
        return worklogId;
    }

    public String getWorkunitIds() {
        return workunitIds;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPost() {
        return post;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<LogHandleListModel> getTodoList() {
        return todoList;
    }
}
