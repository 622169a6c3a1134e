/*
 * Carries a parameter code, its upper and lower limits and a list of labelled points. The nested
 * ListBean is also Serializable, which Java serialization needs for the elements of the list.
 */
package com.yz.ccdemo.ovu.framework.model.equipment;

import java.io.Serializable;
import java.util.List;

/**
 * The history of one sensor parameter with its limits.
 */
public class SensorHistoryDataModel implements Serializable {

    private String paramCode;
    /**
     * Primitive float reads 0 when never filled, so a missing limit cannot be told apart from a
     * real limit of zero.
     */
    private float maxVal;
    private float minVal;
    private List<ListBean> list;

    public String getParamCode() {
        return paramCode;
    }

    public float getMaxVal() {
        return maxVal;
    }

    public float getMinVal() {
        return minVal;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One point: its x-axis label and value.
     */
    public static class ListBean implements Serializable {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
