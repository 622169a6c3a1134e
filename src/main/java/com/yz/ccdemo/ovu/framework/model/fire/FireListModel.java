/*
 * Wraps a list of FireList orders; getWorkunitList returns the stored list itself, or null if it
 * was never filled.
 */
package com.yz.ccdemo.ovu.framework.model.fire;

import java.io.Serializable;
import java.util.List;

/**
 * The fire work orders.
 */
public class FireListModel implements Serializable {

    private List<FireList> workunitList;

    public List<FireList> getWorkunitList() {
        return workunitList;
    }
}
