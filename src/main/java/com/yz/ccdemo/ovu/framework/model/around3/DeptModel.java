package com.yz.ccdemo.ovu.framework.model.around3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable holder that groups one deptName with the RuleModel entries kept in insWays.
 */
public class DeptModel implements Serializable {

    private String deptName;
    private List<RuleModel> insWays;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * Never returns null. A missing list is replaced by a new empty ArrayList and stored, so items
     * added through the returned list stay on this object.
     */
    public List<RuleModel> getInsWays() {
        if (insWays == null) {
            insWays = new ArrayList<>();
        }
        return insWays;
    }

    public void setInsWays(List<RuleModel> insWays) {
        this.insWays = insWays;
    }
}
