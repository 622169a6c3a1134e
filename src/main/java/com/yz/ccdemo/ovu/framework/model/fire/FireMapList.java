/*
 * Describes one point with its id, name, location text, detail, coordinates and an integer status,
 * all read-only here.
 */
package com.yz.ccdemo.ovu.framework.model.fire;

import java.io.Serializable;

/**
 * A fire point on the map.
 */
public class FireMapList implements Serializable {

    private String firePointId;
    private String name;
    private String location;
    private String detail;
    /**
     * Primitive doubles default to 0, so an unfilled point sits at latitude 0, longitude 0 rather
     * than reading as absent.
     */
    private double latitude;
    private double longitude;
    /**
     * status is a bare int code, 0 when unfilled; this class gives its values no meaning.
     */
    private int status;

    public String getFirePointId() {
        return firePointId;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public String getDetail() {
        return detail;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getStatus() {
        return status;
    }
}
