package com.yz.ccdemo.ovu.framework.model.around;

import java.io.Serializable;

/**
 * A status choice offered when a check begins.
 */
public class PointStatusModel implements Serializable {

    private String id;
    private String title;

    /**
     * Read-only: no setters are defined for either field.
     */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
