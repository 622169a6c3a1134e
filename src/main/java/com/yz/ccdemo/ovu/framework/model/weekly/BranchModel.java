package com.yz.ccdemo.ovu.framework.model.weekly;

import java.io.Serializable;
import java.util.List;

/**
 * The branch tree of a project.
 */
public class BranchModel implements Serializable {

    /**
     * This is the top level of the tree, and each node nests further through NodesModel.
     */
    private List<NodesModel> nodes;

    public List<NodesModel> getNodes() {
        return nodes;
    }
}
