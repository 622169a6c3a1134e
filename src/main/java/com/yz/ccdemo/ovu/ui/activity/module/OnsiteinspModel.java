package com.yz.ccdemo.ovu.ui.activity.module;

/**
 * One step of a work order's on-site inspection (an element of the "onsiteinsp_node" JSON
 * array); only its title is shown.
 */
public class OnsiteinspModel {

    /**
     * Null until set, so code that shows the title must allow for null.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
