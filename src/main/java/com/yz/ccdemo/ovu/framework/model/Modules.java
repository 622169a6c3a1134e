/*
 * Serializable holder for one module entry: names, descriptions, an id, a group, ordering and
 * status ints, and an hFiveUrl string. Most accessors use upper-case names that differ from the
 * camel-case fields they touch, so getSORT reads sort and getOPEN_STATUS reads openStatus, and a
 * search by field name will not find them.
 */
package com.yz.ccdemo.ovu.framework.model;

import java.io.Serializable;

public class Modules implements Serializable {
    private String appModuleName;
    private String description;
    private String id;
    /**
     * desc is a separate field from description, and setDesc and setDESCRIPTION do not affect each
     * other.
     */
    private String desc;
    private String group;
    /**
     * sort, isTop and openStatus are ints and default to 0 when never set, so an unset value
     * cannot be told apart from an explicit 0.
     */
    private int sort;
    private int isTop;
    private int openStatus;
    private String hFiveUrl;

    public String gethFiveUrl() {
        return hFiveUrl;
    }

    public void sethFiveUrl(String hFiveUrl) {
        this.hFiveUrl = hFiveUrl;
    }

    public int getSORT() {
        return sort;
    }

    public void setSORT(int SORT) {
        this.sort = SORT;
    }

    public int getOPEN_STATUS() {
        return openStatus;
    }

    public void setOPEN_STATUS(int OPEN_STATUS) {
        this.openStatus = OPEN_STATUS;
    }

    public String getAPP_MODULE_NAME() {
        return appModuleName;
    }

    public void setAPP_MODULE_NAME(String APP_MODULE_NAME) {
        this.appModuleName = APP_MODULE_NAME;
    }

    public int getIS_TOP() {
        return isTop;
    }

    public void setIS_TOP(int IS_TOP) {
        this.isTop = IS_TOP;
    }

    public String getDESCRIPTION() {
        return description;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.description = DESCRIPTION;
    }

    public String getID() {
        return id;
    }

    public void setID(String ID) {
        this.id = ID;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    @Override
    public String toString() {
        // Prints only id, so two instances with different names or flags can produce the same
        // text.
        return "Modules{" +
                "id='" + id + '\'' +
                '}';
    }
}
