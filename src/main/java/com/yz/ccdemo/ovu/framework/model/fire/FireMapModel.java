/*
 * Serializable wrapper around one list of FireMapList entries held in firePointList;
 * getFirePointList returns that stored list, or null until setFirePointList runs.
 */
package com.yz.ccdemo.ovu.framework.model.fire;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:火警地图MODEL
 */

public class FireMapModel implements Serializable{

    /**
     * firePointList	Array[Map]
     */
    private List<FireMapList> firePointList;

    public List<FireMapList> getFirePointList() {
        return firePointList;
    }

    public void setFirePointList(List<FireMapList> firePointList) {
        this.firePointList = firePointList;
    }
}
