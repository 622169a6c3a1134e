/*
 * Holds one floor's display name and its number, both as strings; floorNum is not converted to an
 * int here.
 */
package com.yz.ccdemo.ovu.framework.model.around3;

import java.io.Serializable;

/**
 * An indoor floor of a building.
 */
public class FloorModel1 implements Serializable {

    private String floorName;
    private String floorNum;

    public String getFloorName() {
        return floorName;
    }

    public String getFloorNum() {
        return floorNum;
    }
}
