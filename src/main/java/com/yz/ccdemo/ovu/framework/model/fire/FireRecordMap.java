/*
 * Carries a point's id, title, description and coordinates, all mutable. It is Serializable so the
 * whole object can be passed between components with Java serialization.
 */
package com.yz.ccdemo.ovu.framework.model.fire;

import java.io.Serializable;

/**
 * A map point handed to the fire execute screen.
 */
public class FireRecordMap implements Serializable {

    private String id;
    private String title;
    private String desc;
    /**
     * latitude and longitude are primitive doubles. They are 0 until set, and the setters accept
     * any value with no range check against -90..90 or -180..180.
     */
    private double latitude;
    private double longitude;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
