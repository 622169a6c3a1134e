package com.yz.ccdemo.ovu.framework.model.blue;

import java.io.Serializable;

/**
 * Serializable record of one door device: ids, name, install place, remark, Bluetooth and QR MAC
 * values, device key, open tag, a dynamic password and an open flag. Every accessor returns or
 * stores its field unchanged, with no defaults or checks. The dynPwd field is declared after its
 * accessors, which changes nothing at runtime.
 */
public class BlueDoorModel implements Serializable {

    private String id;
    private String name;
    private String installPlace;
    private String remark;
    private String equipmentId;
    /**
     * Both MAC values and the key are stored as given, with no format checks.
     */
    private String deviceBlueMac;
    private String deviceQrMac;
    private String deviceKey;
    private String openTag;
    /**
     * Plain boolean that defaults to false; it is read through isOpen() and written through
     * setOpen(), not getIsOpen and setIsOpen.
     */
    private boolean isOpen;

    /**
     * Returns null until setDynPwd is called.
     */
    public String getDynPwd() {
        return dynPwd;
    }

    public void setDynPwd(String dynPwd) {
        this.dynPwd = dynPwd;
    }

    private String dynPwd;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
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

    public String getInstallPlace() {
        return installPlace;
    }

    public void setInstallPlace(String installPlace) {
        this.installPlace = installPlace;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getDeviceBlueMac() {
        return deviceBlueMac;
    }

    public void setDeviceBlueMac(String deviceBlueMac) {
        this.deviceBlueMac = deviceBlueMac;
    }

    public String getDeviceQrMac() {
        return deviceQrMac;
    }

    public void setDeviceQrMac(String deviceQrMac) {
        this.deviceQrMac = deviceQrMac;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    /**
     * Open tag is kept as a string and passed back unchanged.
     */
    public String getOpenTag() {
        return openTag;
    }

    public void setOpenTag(String openTag) {
        this.openTag = openTag;
    }
}
