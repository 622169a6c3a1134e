/*
 * A mutable holder for a chosen house: its ids and codes at each level (stage, floor, unit,
 * ground, house), names for display, the customer's name, phone and address, and a position.
 * Fields are set one at a time through setters; clearData then drops the ids and codes but keeps
 * the rest, so the same object can be reused for a new pick.
 */
package com.yz.ccdemo.ovu.framework.model.rxbus;

/**
 * The house chosen as the place of a matter.
 */
public class SelectHome {

    private String id;
    /**
     * Starts as the empty string while every other field starts null, so getHome() returns null
     * only after setHome(null).
     */
    private String home = "";  // the joined place text
    private String stageId;
    private String stageName;
    private String floorId;
    private String buildName;
    private String unitNo;
    private String groundNo;
    private String houseId;
    private String houseCode;
    private String name;
    private String phone;
    private String address;
    /**
     * Coordinates are Strings and clearData leaves them, so a new pick should set them again.
     */
    private String latitude_;
    private String longitude_;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHome() {
        return home;
    }

    /**
     * Does not rebuild the text from the stage, building, unit or house parts; it stores whatever
     * the caller passes.
     */
    public void setHome(String home) {
        this.home = home;
    }

    public String getStageId() {
        return stageId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public String getGroundNo() {
        return groundNo;
    }

    public void setGroundNo(String groundNo) {
        this.groundNo = groundNo;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude_() {
        return latitude_;
    }

    public void setLatitude_(String latitude_) {
        this.latitude_ = latitude_;
    }

    public String getLongitude_() {
        return longitude_;
    }

    public void setLongitude_(String longitude_) {
        this.longitude_ = longitude_;
    }

    /**
     * Forgets the chosen house (the ids set when a house is picked); the stage and building names
     * chosen in the pickers stay.
     */
    public void clearData() {
        // id, home, name, phone, address and both coordinates are not touched here either, so
        // after clearing, getHome() still returns the old joined text until setHome is called
        // again.
        stageId = null;
        floorId = null;
        houseId = null;
        unitNo = null;
        groundNo = null;
        houseCode = null;
    }
}
