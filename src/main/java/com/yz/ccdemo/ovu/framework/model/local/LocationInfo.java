/*
 * Serializable holder of two doubles, lat and lon, and a String name.
 */
package com.yz.ccdemo.ovu.framework.model.local;

import java.io.Serializable;

public class LocationInfo implements Serializable {
    private double lat;
    private double lon;
    private String name;
}
