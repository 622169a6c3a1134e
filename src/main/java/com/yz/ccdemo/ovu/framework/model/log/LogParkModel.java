/*
 * Holds one filter choice made of a name and three ids; only the ids have setters.
 */
package com.yz.ccdemo.ovu.framework.model.log;

import java.io.Serializable;

/**
 * A project, department or person to filter the logs by.
 */
public class LogParkModel implements Serializable {

    /**
     * Nothing here ties parkId, deptId and personId together, so any mix of them may be set or
     * null.
     */
    private String parkId;
    private String deptId;
    private String personId;
    private String name;

    public String getParkId() {
        return parkId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    /**
     * name has no setter, so it stays null unless it is filled from outside this class.
     */
    public String getName() {
        return name;
    }
}
