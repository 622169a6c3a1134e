/*
 * Pairs a time string with a StatisticsWeekLyModel of counts; both getters return the stored
 * values as set, so either can be null.
 */
package com.yz.ccdemo.ovu.framework.model.weekly;

import java.io.Serializable;

public class StatisticsWeekLyData implements Serializable {

    private String time;
    private StatisticsWeekLyModel workUnitPojo;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public StatisticsWeekLyModel getWorkUnitPojo() {
        return workUnitPojo;
    }

    public void setWorkUnitPojo(StatisticsWeekLyModel workUnitPojo) {
        this.workUnitPojo = workUnitPojo;
    }
}
