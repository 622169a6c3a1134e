/*
 * Holds a picture tile's path, its time and a drawable resource id, all set through setters.
 */
package com.yz.ccdemo.ovu.framework.model.fire;

/**
 * A picture tile of the feedback screen (local state).
 */
public class FirePicModel {

    private String path;
    private String time;
    /**
     * drawable is an int, so it is 0 until setDrawable is called.
     */
    private int drawable;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }
}
