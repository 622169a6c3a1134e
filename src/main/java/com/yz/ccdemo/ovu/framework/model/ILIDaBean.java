package com.yz.ccdemo.ovu.framework.model;

import java.io.Serializable;

/**
 * A charge or deposit type item (id and name are guessed from its use as a named choice).
 */
public class ILIDaBean implements Serializable {

    /**
     * Both fields are read-only here; no setters are defined.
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
