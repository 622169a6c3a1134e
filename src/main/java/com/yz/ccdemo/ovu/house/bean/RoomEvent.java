/*
 * Extends HouseEvent with a search flag and a position kept as latitude and longitude Strings;
 * isSearch stays false and the coordinates null until set.
 */
package com.yz.ccdemo.ovu.house.bean;

/**
 * Posted when a room is chosen.
 */
public class RoomEvent extends HouseEvent {

    private boolean isSearch;
    private String latitude_;
    private String longitude_;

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
