/*
 * Holds a push message's fields as plain strings that are set one by one. id, title, content, type
 * and sub_type have setters. latitude and longitude have only getters, and nothing in this class
 * assigns them.
 */
package com.yz.ccdemo.ovu.framework.model;

/**
 * A push message as built from the push payload (not parsed from the server).
 */
public class NotificationModel {

    private String id;
    private String title;
    private String content;
    private String type;
    private String sub_type;
    private String latitude;
    private String longitude;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSub_type() {
        return sub_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    /**
     * Returns null unless latitude was filled by other means. It is text, so callers parse it
     * before using it as a coordinate.
     */
    public String getLatitude() {
        return latitude;
    }

    /**
     * Same as getLatitude: null unless filled elsewhere, and a string to be parsed.
     */
    public String getLongitude() {
        return longitude;
    }
}
