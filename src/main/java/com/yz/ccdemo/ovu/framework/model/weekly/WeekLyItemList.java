/*
 * Wraps the report list in data; it stays null, not empty, when never filled.
 */
package com.yz.ccdemo.ovu.framework.model.weekly;

import java.io.Serializable;
import java.util.List;

/**
 * A list of weekly reports.
 */
public class WeekLyItemList implements Serializable {

    private List<WeekLyItemModel> data;

    public List<WeekLyItemModel> getData() {
        return data;
    }
}
