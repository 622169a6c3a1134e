/*
 * Each node holds an id, a name and children of its own type, so the tree can nest to any depth; a
 * leaf has null or empty nodes.
 */
package com.yz.ccdemo.ovu.framework.model.remote.work;

import java.io.Serializable;
import java.util.List;

/**
 * A node of the work type tree.
 */
public class WorkTypeList implements Serializable {

    private String ID;
    private String WORKTYPE_NAME;
    private List<WorkTypeList> nodes;

    public String getID() {
        return ID;
    }

    public String getWORKTYPE_NAME() {
        return WORKTYPE_NAME;
    }

    public List<WorkTypeList> getNodes() {
        return nodes;
    }
}
