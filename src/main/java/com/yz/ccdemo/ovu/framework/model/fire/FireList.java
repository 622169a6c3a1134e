/*
 * Carries one work order's id, type, time and location as read-only strings.
 */
package com.yz.ccdemo.ovu.framework.model.fire;

import java.io.Serializable;

/**
 * A fire work order in the list.
 */
public class FireList implements Serializable {

    /**
     * No setter or constructor assigns these fields here, so each getter returns null until the
     * object is filled from outside this class.
     */
    private String workunitId;
    private String type;
    private String time;
    private String location;

    public String getWorkunitId() {
        return workunitId;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getLocation() {
        return location;
    }
}
