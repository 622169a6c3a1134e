/*
 * A mutable tile holding an id, a label and a drawable resource id; drawableId stays 0 until set,
 * and 0 is never a valid Android resource id, so set it before the tile is shown.
 */
package com.yz.ccdemo.ovu.house.bean;

/**
 * A service tile of the house detail screen (local state).
 */
public class ServiceItem {

    private String id;
    private String text;
    private int drawableId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }
}
