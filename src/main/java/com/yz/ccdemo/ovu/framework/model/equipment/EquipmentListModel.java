/*
 * Serializable data holder for one equipment entry: string ids, names and codes, a logUrl, house
 * references, a modeName, a maintainPerson and an equipSimpleName, plus two nested lists of
 * SensorDataModel and HouseImgModel entries. The two list getters create and store an empty
 * ArrayList whenever their field is null, so callers can iterate or add without a null check, and
 * anything they add stays in the object. Every other accessor reads or writes its field directly.
 * toString prints all thirteen fields and quotes the String ones.
 */
package com.yz.ccdemo.ovu.framework.model.equipment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe:设备列表类
 */
public class EquipmentListModel implements Serializable{

    private String equipId;
    private String equipName;
    private String equipCode;
    /**
     * Kept separate from houseId; the two ids have independent setters and nothing here keeps them
     * in step.
     */
    private String equipHouseId;
    private String logUrl;
    private String equipHouseName;
    /**
     * One String rather than a list, unlike sensorData; this class never splits or parses it.
     */
    private String sensorIds;
    private String houseId;
    /**
     * Null until it is set or first read through getSensorData, which then replaces null with an
     * empty list.
     */
    private List<SensorDataModel> sensorData;
    private List<HouseImgModel> houseImgs;
    private String modeName;
    private String maintainPerson;
    private String equipSimpleName;

    @Override
    public String toString() {
        // List fields are printed through their own toString; a null String field prints as 'null'
        // inside the quotes.
        return "EquipmentListModel{" +
                "equipId='" + equipId + '\'' +
                ", equipName='" + equipName + '\'' +
                ", equipCode='" + equipCode + '\'' +
                ", equipHouseId='" + equipHouseId + '\'' +
                ", logUrl='" + logUrl + '\'' +
                ", equipHouseName='" + equipHouseName + '\'' +
                ", sensorIds='" + sensorIds + '\'' +
                ", houseId='" + houseId + '\'' +
                ", sensorData=" + sensorData +
                ", houseImgs=" + houseImgs +
                ", modeName='" + modeName + '\'' +
                ", maintainPerson='" + maintainPerson + '\'' +
                ", equipSimpleName='" + equipSimpleName + '\'' +
                '}';
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public void setMaintainPerson(String maintainPerson) {
        this.maintainPerson = maintainPerson;
    }

    public void setEquipSimpleName(String equipSimpleName) {
        this.equipSimpleName = equipSimpleName;
    }

    public String getModeName() {
        return modeName;
    }

    public String getMaintainPerson() {
        return maintainPerson;
    }

    public String getEquipSimpleName() {
        return equipSimpleName;
    }

    public String getEquipId() {
        return equipId;
    }

    public void setEquipId(String equipId) {
        this.equipId = equipId;
    }

    public String getEquipName() {
        return equipName;
    }

    public void setEquipName(String equipName) {
        this.equipName = equipName;
    }

    public String getEquipCode() {
        return equipCode;
    }

    public void setEquipCode(String equipCode) {
        this.equipCode = equipCode;
    }

    public String getEquipHouseId() {
        return equipHouseId;
    }

    public void setEquipHouseId(String equipHouseId) {
        this.equipHouseId = equipHouseId;
    }

    public String getEquipHouseName() {
        return equipHouseName;
    }

    public void setEquipHouseName(String equipHouseName) {
        this.equipHouseName = equipHouseName;
    }

    public String getSensorIds() {
        return sensorIds;
    }

    public void setSensorIds(String sensorIds) {
        this.sensorIds = sensorIds;
    }

    public String getLogUrl() {
        return logUrl;
    }

    public void setLogUrl(String logUrl) {
        this.logUrl = logUrl;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    /**
     * Lazy default: on a null field it stores a new ArrayList and returns it, so later calls
     * return that same list.
     */
    public List<SensorDataModel> getSensorData() {
        if (sensorData == null){
            sensorData = new ArrayList<>();
        }
        return sensorData;
    }

    /**
     * Accepts null, in which case the next getSensorData call installs a fresh empty list.
     */
    public void setSensorData(List<SensorDataModel> sensorData) {
        this.sensorData = sensorData;
    }

    /**
     * Same lazy default as getSensorData, applied to houseImgs.
     */
    public List<HouseImgModel> getHouseImgs() {
        if (houseImgs ==null){
            houseImgs = new ArrayList<>();
        }
        return houseImgs;
    }

    public void setHouseImgs(List<HouseImgModel> houseImgs) {
        this.houseImgs = houseImgs;
    }


}
