/*
 * Holds three lists of LogParkModel: park, dept and person. All three getters follow the same lazy
 * rule: a null list is replaced by a new empty one that is stored, so items a caller adds to the
 * returned list stay in the model.
 */
package com.yz.ccdemo.ovu.framework.model.log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LogProjectModel implements Serializable {
    private List<LogParkModel> parkList;
    private List<LogParkModel> deptList;
    private List<LogParkModel> personList;

    public List<LogParkModel> getParkList() {
        if (parkList == null) {
            parkList = new ArrayList<>();
        }
        return parkList;
    }

    /**
     * Passing null here is allowed; the next getter call swaps in a new empty list.
     */
    public void setParkList(List<LogParkModel> parkList) {
        this.parkList = parkList;
    }

    public List<LogParkModel> getDeptList() {
        if (deptList == null) {
            deptList = new ArrayList<>();
        }
        return deptList;
    }

    public void setDeptList(List<LogParkModel> deptList) {
        this.deptList = deptList;
    }

    public List<LogParkModel> getPersonList() {
        if (personList == null) {
            personList = new ArrayList<>();
        }
        return personList;
    }

    public void setPersonList(List<LogParkModel> personList) {
        this.personList = personList;
    }
}
