/*
 * Holds one park record in camelCase fields and exposes them through upper-case accessors such as
 * getPARK_NAME and setMAP_LAT. Each accessor only reads or writes its one field, with no parsing,
 * so coordinates, area, sort order and positions all stay strings. Only dataStatus is numeric and
 * defaults to 0 when never set.
 */
package com.yz.ccdemo.ovu.framework.model.remote.userinfo;

import java.io.Serializable;

public class ParkList implements Serializable {
    private String id;
    private String parentId;
    private String shortName;
    private String domainId;
    private String topId;
    private String fullPath;
    private int dataStatus;
    private String cityCode;
    /**
     * cityCode_ is a separate field from cityCode; getCITY_CODE and setCITY_CODE touch only
     * cityCode.
     */
    private String cityCode_;
    private String district;
    private String regionCode;
    private String province;
    private String city;
    private String address;
    private String contactPhone;
    /**
     * mapLng and mapLat are kept as strings, so any numeric use must parse them and handle null or
     * malformed text outside this class.
     */
    private String mapLng;
    private String mapLat;
    private String parkIcon;
    private String parkName;
    private String pids;
    private String director;
    private String opTime;
    private String parkNo;
    /**
     * sort is a String here, so if compared as text with compareTo, "10" comes before "9".
     */
    private String sort;
    private String parkType;
    private String parkArea;
    private String yeTai;
    private String blPosition;
    private String trPosition;
    private String provinceCode;

    /**
     * Returns 0 both for an explicit 0 and for a record whose status was never set, since int
     * fields default to 0.
     */
    public int getDATA_STATUS() {
        return dataStatus;
    }

    public void setDATA_STATUS(int DATA_STATUS) {
        this.dataStatus = DATA_STATUS;
    }

    public String getCITY_CODE() {
        return cityCode;
    }

    public void setCITY_CODE(String CITY_CODE) {
        this.cityCode = CITY_CODE;
    }

    public String getDISTRICT() {
        return district;
    }

    /**
     * Stores the text as given; district is independent of the code fields such as cityCode.
     */
    public void setDISTRICT(String DISTRICT) {
        this.district = DISTRICT;
    }

    public String getPARK_TYPE() {
        return parkType;
    }

    public void setPARK_TYPE(String PARK_TYPE) {
        this.parkType = PARK_TYPE;
    }

    public String getMAP_LNG() {
        return mapLng;
    }

    public void setMAP_LNG(String MAP_LNG) {
        this.mapLng = MAP_LNG;
    }

    public String getPARK_ICON() {
        return parkIcon;
    }

    public void setPARK_ICON(String PARK_ICON) {
        this.parkIcon = PARK_ICON;
    }

    public String getADDRESS() {
        return address;
    }

    public void setADDRESS(String ADDRESS) {
        this.address = ADDRESS;
    }

    /**
     * TR_POSITION and BL_POSITION hold separate strings; nothing here links or checks the two.
     */
    public String getTR_POSITION() {
        return trPosition;
    }

    public void setTR_POSITION(String TR_POSITION) {
        this.trPosition = TR_POSITION;
    }

    public String getPARK_NAME() {
        return parkName;
    }

    public void setPARK_NAME(String PARK_NAME) {
        this.parkName = PARK_NAME;
    }

    public String getYE_TAI() {
        return yeTai;
    }

    public void setYE_TAI(String YE_TAI) {
        this.yeTai = YE_TAI;
    }

    public String getMAP_LAT() {
        return mapLat;
    }

    public void setMAP_LAT(String MAP_LAT) {
        this.mapLat = MAP_LAT;
    }

    public String getBL_POSITION() {
        return blPosition;
    }

    public void setBL_POSITION(String BL_POSITION) {
        this.blPosition = BL_POSITION;
    }

    public String getPARK_NO() {
        return parkNo;
    }

    public void setPARK_NO(String PARK_NO) {
        this.parkNo = PARK_NO;
    }

    public String getOP_TIME() {
        return opTime;
    }

    public void setOP_TIME(String OP_TIME) {
        this.opTime = OP_TIME;
    }

    public String getSORT() {
        return sort;
    }

    public void setSORT(String SORT) {
        this.sort = SORT;
    }

    public String getPARK_AREA() {
        return parkArea;
    }

    public void setPARK_AREA(String PARK_AREA) {
        this.parkArea = PARK_AREA;
    }

    public String getPROVINCE() {
        return province;
    }

    public void setPROVINCE(String PROVINCE) {
        this.province = PROVINCE;
    }

    public String getID() {
        return id;
    }

    public void setID(String ID) {
        this.id = ID;
    }

    public String getCITY() {
        return city;
    }

    public void setCITY(String CITY) {
        this.city = CITY;
    }

    /**
     * PARENT_ID holds another record's identifier as a string; no reference to another ParkList
     * object is kept here.
     */
    public String getPARENT_ID() {
        return parentId;
    }

    public void setPARENT_ID(String PARENT_ID) {
        this.parentId = PARENT_ID;
    }

    public String getDOMAIN_ID() {
        return domainId;
    }

    public void setDOMAIN_ID(String DOMAIN_ID) {
        this.domainId = DOMAIN_ID;
    }
}
