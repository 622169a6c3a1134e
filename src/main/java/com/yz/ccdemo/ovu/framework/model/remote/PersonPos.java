/*
 * Stores one position entry for a person: map coordinates, identifiers, a MAC string, a position
 * time and free-text fields, each behind a get/set pair with no validation.
 */
package com.yz.ccdemo.ovu.framework.model.remote;

import java.io.Serializable;

/**
 * 个人位置信息
 */
public class PersonPos implements Serializable {

    /**
     * MAP_LNG
     * PERSON_ID
     * ID
     * RESERVER
     * REMARK
     * IS_NEW
     * MAC
     * POSITION_TIME
     * MAP_LAT
     */

    private String mapLng;
    /**
     * The fields are camel-case, but their accessors use upper-case names like getPERSON_ID, so
     * mapping by accessor and mapping by field see different property names.
     */
    private String personId;
    private String id;
    private String reserver;
    private String remark;
    /**
     * The only primitive field. It defaults to 0 when never set, while every String field defaults
     * to null.
     */
    private int isNew;
    private String mac;
    /**
     * Kept as text, so ordering positions by time needs parsing in calling code.
     */
    private String positionTime;
    private String mapLat;

    public String getMAP_LNG() {
        return mapLng;
    }

    public void setMAP_LNG(String mapLng) {
        this.mapLng = mapLng;
    }

    public String getPERSON_ID() {
        return personId;
    }

    public void setPERSON_ID(String personId) {
        this.personId = personId;
    }

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getRESERVER() {
        return reserver;
    }

    public void setRESERVER(String reserver) {
        this.reserver = reserver;
    }

    public String getREMARK() {
        return remark;
    }

    public void setREMARK(String remark) {
        this.remark = remark;
    }

    public int getIS_NEW() {
        return isNew;
    }

    public void setIS_NEW(int isNew) {
        this.isNew = isNew;
    }

    public String getMAC() {
        return mac;
    }

    public void setMAC(String mac) {
        this.mac = mac;
    }

    public String getPOSITION_TIME() {
        return positionTime;
    }

    public void setPOSITION_TIME(String positionTime) {
        this.positionTime = positionTime;
    }

    public String getMAP_LAT() {
        return mapLat;
    }

    public void setMAP_LAT(String mapLat) {
        this.mapLat = mapLat;
    }
}
