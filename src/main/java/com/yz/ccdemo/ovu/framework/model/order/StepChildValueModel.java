/*
 * Holds a step's id, entered value and list of photo paths, all mutable.
 */
package com.yz.ccdemo.ovu.framework.model.order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The value and photos entered for one work step.
 */
public class StepChildValueModel implements Serializable {

    private String id;
    private String value;
    /**
     * The list starts as an empty ArrayList, so getPhotos never returns null unless setPhotos is
     * given null. The getter returns this list itself, so callers can add photos to it directly.
     */
    private List<String> photos = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }
}
