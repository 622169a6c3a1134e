package com.yz.ccdemo.ovu.framework.model.order;

import java.io.Serializable;

/**
 * A work-order reason (id and name are guessed from its use as a named choice).
 */
public class UnitReason implements Serializable {

    /**
     * Both fields are read-only and stay null unless filled from outside.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
