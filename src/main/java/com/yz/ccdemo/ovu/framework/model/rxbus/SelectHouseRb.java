package com.yz.ccdemo.ovu.framework.model.rxbus;

/**
 * A node of the house picker was chosen.
 */
public class SelectHouseRb {

    private int position;
    private int level;

    /**
     * Both values are fixed at construction and have no setters.
     */
    public SelectHouseRb(int position, int level) {
        this.position = position;
        this.level = level;
    }

    public int getPosition() {
        return position;
    }

    public int getLevel() {
        return level;
    }
}
