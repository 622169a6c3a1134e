/*
 * Pairs an id and a details text with a map Marker and the MarkerOptions for it, all mutable
 * through setters.
 */
package com.yz.ccdemo.ovu.framework.model.fire;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

/**
 * A marker drawn on the fire map (local state).
 */
public class FireMapMark {

    private String id;
    private String details;
    /**
     * Unlike the server models, this class does not implement Serializable.
     */
    private Marker marker;
    private MarkerOptions mOptions;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    /**
     * getmOptions and setmOptions keep the field's lower-case m in their names, so callers must
     * use these exact spellings.
     */
    public MarkerOptions getmOptions() {
        return mOptions;
    }

    public void setmOptions(MarkerOptions mOptions) {
        this.mOptions = mOptions;
    }
}
