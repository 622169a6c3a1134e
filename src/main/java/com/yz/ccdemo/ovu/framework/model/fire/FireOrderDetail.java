/*
 * Carries the people, time, reason, detail text and image paths of one order as read-only strings.
 */
package com.yz.ccdemo.ovu.framework.model.fire;

import java.io.Serializable;

/**
 * The detail of a fire work order.
 */
public class FireOrderDetail implements Serializable {

    private String execPersonName;
    private String coopPersonName;
    private String time;
    private String reason;
    private String detail;
    /**
     * All image paths share this one string; any splitting into separate paths happens outside
     * this class.
     */
    private String imgPaths;

    public String getExecPersonName() {
        return execPersonName;
    }

    public String getCoopPersonName() {
        return coopPersonName;
    }

    public String getTime() {
        return time;
    }

    public String getReason() {
        return reason;
    }

    public String getDetail() {
        return detail;
    }

    public String getImgPaths() {
        return imgPaths;
    }
}
