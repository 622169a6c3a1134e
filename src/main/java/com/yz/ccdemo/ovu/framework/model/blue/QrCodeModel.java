package com.yz.ccdemo.ovu.framework.model.blue;

import java.io.Serializable;

/**
 * Serializable result of a QR scan for a device. It carries the device's name, ids, Bluetooth and
 * QR MAC values, key and open tag, along with the scanned qrCode text and an integer result. Each
 * accessor stores or returns its field unchanged, and no value is derived from another.
 */
public class QrCodeModel implements Serializable {
    private String name;
    private String id;
    private String equipmentId;
    /**
     * Held as a String, not a boolean, so callers must compare text to test it.
     */
    private String isFrontScan;
    private String deviceBlueMac;
    private String deviceQrMac;
    private String deviceKey;
    private String openTag;
    /**
     * The scanned code text, kept exactly as it was set.
     */
    private String qrCode;
    /**
     * Plain int that reads as 0 until set, so an unset result cannot be told apart from a real 0.
     */
    private int result;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getIsFrontScan() {
        return isFrontScan;
    }

    public void setIsFrontScan(String isFrontScan) {
        this.isFrontScan = isFrontScan;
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

    public String getOpenTag() {
        return openTag;
    }

    public void setOpenTag(String openTag) {
        this.openTag = openTag;
    }

    /**
     * Returns null until setQrCode is called.
     */
    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * The class puts no meaning on any result value.
     */
    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }


}
