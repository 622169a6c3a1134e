/*
 * Carries a reading's name, value and unit as read-only strings.
 */
package com.yz.ccdemo.ovu.framework.model.equipment;

import java.io.Serializable;

/**
 * One sensor reading.
 */
public class SensorDataModel implements Serializable {

    private String name;
    /**
     * The value is held as a string, so numeric use needs parsing first.
     */
    private String val;
    private String unit;

    public String getName() {
        return name;
    }

    public String getVal() {
        return val;
    }

    public String getUnit() {
        return unit;
    }
}
