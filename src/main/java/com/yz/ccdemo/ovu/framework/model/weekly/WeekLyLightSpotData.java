/*
 * Wraps the WeekLyLightSpotModel entries in data; the list stays null, not empty, when never
 * filled.
 */
package com.yz.ccdemo.ovu.framework.model.weekly;

import java.io.Serializable;
import java.util.List;

/**
 * The highlights of a weekly report.
 */
public class WeekLyLightSpotData implements Serializable {

    private List<WeekLyLightSpotModel> data;

    public List<WeekLyLightSpotModel> getData() {
        return data;
    }
}
