package com.yz.ccdemo.ovu.framework.model.around;

import java.io.Serializable;

/**
 * The live stream address of a point camera.
 */
public class VideoModel implements Serializable {

    private String interM3u8;

    /**
     * Returns null if interM3u8 was never set.
     */
    public String getInterM3u8() {
        return interM3u8;
    }
}
