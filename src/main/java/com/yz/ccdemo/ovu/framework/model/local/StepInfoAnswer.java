/*
 * Holds a step's id, entered value and photo paths, all mutable.
 */
package com.yz.ccdemo.ovu.framework.model.local;

import java.io.Serializable;

/**
 * The answer to one work step: its value and photos.
 */
public class StepInfoAnswer implements Serializable {

    private String id;
    private String value;
    /**
     * getPhotos returns the stored array itself and setPhotos keeps the caller's array, so element
     * changes show through both. The array is null until set.
     */
    private String[] photos;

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

    public String[] getPhotos() {
        return photos;
    }

    public void setPhotos(String[] photos) {
        this.photos = photos;
    }
}
