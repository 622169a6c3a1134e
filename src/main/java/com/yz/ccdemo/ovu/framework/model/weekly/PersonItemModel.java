/*
 * Holds a list of BranchModel entries; the getter creates and stores an empty ArrayList when none
 * was set, so items added to it persist.
 */
package com.yz.ccdemo.ovu.framework.model.weekly;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonItemModel implements Serializable {

    private List<BranchModel> branch;

    public List<BranchModel> getBranch() {
        if (branch == null) {
            branch = new ArrayList<>();
        }
        return branch;
    }

    public void setBranch(List<BranchModel> branch) {
        this.branch = branch;
    }
}
