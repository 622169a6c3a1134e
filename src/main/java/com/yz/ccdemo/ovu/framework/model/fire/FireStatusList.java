package com.yz.ccdemo.ovu.framework.model.fire;

import java.io.Serializable;

/**
 * One state entry of a fire point.
 */
public class FireStatusList implements Serializable {

    /**
     * May be null; nothing in this class sets it.
     */
    private String content;

    public String getContent() {
        return content;
    }
}
