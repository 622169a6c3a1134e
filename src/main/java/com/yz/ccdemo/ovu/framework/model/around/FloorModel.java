/*
 * Wraps a single FloorModel1 holding floor counts; the field stays null until set.
 */
package com.yz.ccdemo.ovu.framework.model.around;

import java.io.Serializable;

/**
 * 描述：楼层数
 */

public class FloorModel implements Serializable {

    private FloorModel1 floor;

    public FloorModel1 getFloor() {
        return floor;
    }

    public void setFloor(FloorModel1 floor) {
        this.floor = floor;
    }
}
