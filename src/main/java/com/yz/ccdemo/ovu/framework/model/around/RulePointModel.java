/*
 * Describes an inspection point from the server and carries the Marker and MarkerOptions created
 * for it. This lets a point be matched back to the marker drawn for it.
 */
package com.yz.ccdemo.ovu.framework.model.around;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.io.Serializable;

/**
 * An inspection point on the map; marker and mOptions hold the map objects drawn for it.
 */
public class RulePointModel implements Serializable {

    private String insPointId;
    private String name;
    private int type;
    private int isIns;
    /**
     * Coordinates arrive as strings and must be parsed before a map position can be built from
     * them.
     */
    private String latitude;
    private String longitude;
    private String videoConfigId;
    /**
     * Java serialization skips transient fields, so a copy passed as Serializable through an
     * Intent or Bundle arrives with marker and mOptions null and has to be drawn again.
     */
    private transient Marker marker;  // map objects, not data
    private transient MarkerOptions mOptions;

    public String getInsPointId() {
        return insPointId;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getIsIns() {
        return isIns;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getVideoConfigId() {
        return videoConfigId;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public MarkerOptions getmOptions() {
        return mOptions;
    }

    public void setmOptions(MarkerOptions mOptions) {
        this.mOptions = mOptions;
    }
}
