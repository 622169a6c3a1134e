package com.yz.ccdemo.ovu.framework.model.fire;

import java.io.Serializable;
import java.util.List;

/**
 * The states of a fire point and whether the user may execute it.
 */
public class FireStatusModel implements Serializable {

    private List<FireStatusList> stateList;
    /**
     * Reads false when never set, so an absent flag looks the same as "may not execute".
     */
    private boolean exec;

    public List<FireStatusList> getStateList() {
        return stateList;
    }

    public boolean isExec() {
        return exec;
    }
}
