/*
 * Holds a person's name, a potos string, a time string and a StatisticsWeekLyModel of counts, all
 * serializable. Unlike the lightspot and play-list models, no getter substitutes a default: each
 * returns exactly what was set, including null. The time and workUnitPojo pair matches the two
 * fields of StatisticsWeekLyData.
 */
package com.yz.ccdemo.ovu.framework.model.weekly;

import java.io.Serializable;

public class PersonOrderDetailModel implements Serializable {

    private String personName;
    private String potos;
    private String time;
    private StatisticsWeekLyModel workUnitPojo;

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }



    public String getPotos() {
        return potos;
    }

    public void setPotos(String potos) {
        this.potos = potos;
    }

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
