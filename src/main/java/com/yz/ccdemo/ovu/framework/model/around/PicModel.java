package com.yz.ccdemo.ovu.framework.model.around;

import java.io.Serializable;

/**
 * The result of a photo upload (the field name url is a guess).
 */
public class PicModel implements Serializable {

    private String url;

    /**
     * Returns null if url was never set.
     */
    public String getUrl() {
        return url;
    }
}
