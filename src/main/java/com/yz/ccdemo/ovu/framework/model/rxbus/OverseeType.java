package com.yz.ccdemo.ovu.framework.model.rxbus;

/**
 * Which oversee list to refresh.
 */
public class OverseeType {

    /**
     * The type is fixed at construction with no setter, so each refresh posts a new instance.
     */
    private int type;

    public OverseeType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
