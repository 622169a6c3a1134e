package com.yz.ccdemo.ovu.framework.model.start;

import java.io.Serializable;

/**
 * The role of the user in the mailbox.
 */
public class RoleModel implements Serializable {

    /**
     * The role is an int, so a missing role reads as 0.
     */
    private int role;

    public int getRole() {
        return role;
    }
}
