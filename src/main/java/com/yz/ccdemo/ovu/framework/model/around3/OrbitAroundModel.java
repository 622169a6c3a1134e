package com.yz.ccdemo.ovu.framework.model.around3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable pair of a dateList string array and a list of OrbitModel entries. The array getter
 * may return null, while the list getter never does.
 */
public class OrbitAroundModel implements Serializable {

    private String[] dateList;
    private List<OrbitModel> insOrbitList;

    public String[] getDateList() {
        return dateList;
    }

    public void setDateList(String[] dateList) {
        this.dateList = dateList;
    }

    /**
     * Creates and stores an empty ArrayList on first use when none was set, so callers can add to
     * the result directly.
     */
    public List<OrbitModel> getInsOrbitList() {
        if (insOrbitList == null) {
            insOrbitList = new ArrayList<>();
        }
        return insOrbitList;
    }

    public void setInsOrbitList(List<OrbitModel> insOrbitList) {
        this.insOrbitList = insOrbitList;
    }
}
