/*
 * Holds a picker node's level, text, id and a selected flag; the constructor sets the first three.
 */
package com.yz.ccdemo.ovu.framework.model.local;

/**
 * A node of the park/floor/house picker (local state).
 */
public class SelectHouse {

    private int level;
    private String text;
    private String id;
    /**
     * selcet starts false. id and text have no setters, so they keep the values the constructor
     * gave them, while level and selcet can change.
     */
    private boolean selcet;

    public SelectHouse(int level, String text, String id) {
        this.level = level;
        this.text = text;
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getText() {
        return text;
    }

    public String getId() {
        return id;
    }

    public boolean isSelcet() {
        return selcet;
    }

    public void setSelcet(boolean selcet) {
        this.selcet = selcet;
    }
}
