/*
 * Carries a park's name, map coordinates, a distance value and an isNeedProve flag, all as
 * strings, each set and read through plain accessors with no checks.
 */
package com.yz.ccdemo.ovu.framework.model.remote;

import java.io.Serializable;

public class ParkDescription implements Serializable{

    /**
     * MAP_LNG
     * PARK_NAME
     * MAP_LAT
     * isNeedProve
     */

    private String mapLng;
    /**
     * Accessors such as getPARK_NAME use upper-case names that differ from the camel-case fields.
     * Mapping by accessor sees PARK_NAME, while mapping by field sees parkName.
     */
    private String parkName;
    private String mapLat;
    /**
     * isNeedProve and distance are text, so callers must parse them before any comparison or
     * arithmetic.
     */
    private String isNeedProve;
    private String distance;

    public String getIsNeedProve() {
        return isNeedProve;
    }

    public void setIsNeedProve(String isNeedProve) {
        this.isNeedProve = isNeedProve;
    }

    public String getMAP_LAT() {
        return mapLat;
    }

    public void setMAP_LAT(String mapLat) {
        this.mapLat = mapLat;
    }

    public String getPARK_NAME() {
        return parkName;
    }

    public void setPARK_NAME(String parkName) {
        this.parkName = parkName;
    }

    public String getMAP_LNG() {
        return mapLng;
    }

    public void setMAP_LNG(String mapLng) {
        this.mapLng = mapLng;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
