package com.yz.ccdemo.ovu.framework.model;

import java.io.Serializable;

/**
 * One node of the department tree (also used for the fault-type tree); pid is empty for a root node.
 */
public class ChooseDeptModel implements Serializable {

    /**
     * There are no setters, so the rest of the code can only read a node.
     */
    private String id;
    private String text;
    private String pid;
    private int level;
    private String deptName;
    private String parkId;
    private String parkName;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getPid() {
        return pid;
    }

    public int getLevel() {
        return level;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getParkId() {
        return parkId;
    }

    public String getParkName() {
        return parkName;
    }
}
