package com.yz.ccdemo.ovu.house.bean;

/**
 * Posted when a room is chosen.
 */
public class RoomEvent {

    public String data;  // the marker of the list that posted it
    private String id;
    private String name;
    private String customName;
    private String customPhone;
    private String customAddress;
    private boolean isSearch;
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

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getCustomPhone() {
        return customPhone;
    }

    public void setCustomPhone(String customPhone) {
        this.customPhone = customPhone;
    }

    public String getCustomAddress() {
        return customAddress;
    }

    public void setCustomAddress(String customAddress) {
        this.customAddress = customAddress;
    }

    public boolean getIsSearch() {
        return isSearch;
    }

    public void setIsSearch(boolean isSearch) {
        this.isSearch = isSearch;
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
