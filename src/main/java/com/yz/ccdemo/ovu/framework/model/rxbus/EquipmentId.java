/*
 * A plain mutable holder for a chosen equipment item: id and names, the three short code fields,
 * an address and a position. Every field has a getter and a setter and there is no constructor, so
 * an object starts with all fields null and is filled one field at a time.
 */
package com.yz.ccdemo.ovu.framework.model.rxbus;

/**
 * The equipment chosen as the place of a matter (code bm, category fl, model xh).
 */
public class EquipmentId {

    private String id;
    private String name;
    private String bm;
    private String fl;
    private String xh;
    private String simpleName;
    private String address;
    /**
     * Latitude and longitude are Strings, so they must be parsed to numbers before any map or
     * distance use; both stay null until set.
     */
    private String latitude_;
    private String longitude_;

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

    public String getBm() {
        return bm;
    }

    public void setBm(String bm) {
        this.bm = bm;
    }

    public String getFl() {
        return fl;
    }

    public void setFl(String fl) {
        this.fl = fl;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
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
}
