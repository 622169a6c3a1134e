/*
 * A mutable holder for one chosen person: id, name, picture url, department name and a peopletype
 * int.
 */
package com.yz.ccdemo.ovu.framework.model.rxbus;

/**
 * A person chosen in the people picker.
 */
public class SelectPeople {

    private String id;
    private String name;
    private String url;
    private String deptName;
    /**
     * An int kind code; 0 is also its value when never set.
     */
    private int peopletype;

    /**
     * Leaves every field unset, strings null and peopletype 0, for callers that fill it through
     * setters.
     */
    public SelectPeople() {
    }

    /**
     * Sets all fields but deptName, which stays null until setDeptName is called.
     */
    public SelectPeople(String id, String name, String url, int peopletype) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.peopletype = peopletype;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getPeopletype() {
        return peopletype;
    }

    public void setPeopletype(int peopletype) {
        this.peopletype = peopletype;
    }
}
