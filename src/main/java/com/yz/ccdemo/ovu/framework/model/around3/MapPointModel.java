/*
 * Serializable record for one point shown on an AMap map. It keeps the point's id, two names,
 * coordinates, integer flags, feedback, score and image paths. It can also carry the MarkerOptions
 * used to draw the point and the Marker the map returns, so the data and its drawn marker travel
 * together. Each getter returns its field as stored, with no defaults, parsing or checks.
 */
package com.yz.ccdemo.ovu.framework.model.around3;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.io.Serializable;

public class MapPointModel implements Serializable {

    /**
     * Integer codes with no range checks; an unset one reads as 0.
     */
    private int type;
    private int insPointType;
    private int isDuplicate;
    private int isInspected;
    /**
     * Coordinates are held as text, so callers must parse them before building a map position;
     * they stay null until set.
     */
    private String latitude;
    private String longitude;
    private String insPointId;  //点id
    private String pointName;
    private String feedback;
    /**
     * Score is held as text rather than a number, so any arithmetic needs a parse first.
     */
    private String score;


    /**
     * 图片显示路径
     */

    private String imagePaths;


    public String getInsPointId() {
        return insPointId;
    }

    public void setInsPointId(String insPointId) {
        this.insPointId = insPointId;
    }

    /**
     * Map SDK objects kept beside the data; both stay null until a caller sets them.
     */
    private MarkerOptions mOptions;
    private Marker marker;
    /**
     * Set and read separately from pointName; nothing here links the two.
     */
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getInsPointType() {
        return insPointType;
    }

    public void setInsPointType(int insPointType) {
        this.insPointType = insPointType;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsDuplicate() {
        return isDuplicate;
    }

    public void setIsDuplicate(int isDuplicate) {
        this.isDuplicate = isDuplicate;
    }

    public int getIsInspected() {
        return isInspected;
    }

    public void setIsInspected(int isInspected) {
        this.isInspected = isInspected;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public MarkerOptions getmOptions() {
        return mOptions;
    }

    public void setmOptions(MarkerOptions mOptions) {
        this.mOptions = mOptions;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getImagePaths() {
        return imagePaths;
    }

    public void setImagePaths(String imagePaths) {
        this.imagePaths = imagePaths;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
