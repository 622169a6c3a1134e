package com.yz.ccdemo.ovu.framework.model;

import java.io.Serializable;
import java.util.List;

/**
 * A list response whose items are in data.
 */
public class ListReqModel<T> implements Serializable {

    private List<T> data;

    /**
     * Null if data was never set.
     */
    public List<T> getData() {
        return data;
    }
}
