/*
 * A read-only person entry of a department node: id, name and post name, each null if never
 * filled, since there are no setters.
 */
package com.yz.ccdemo.ovu.framework.model.weekly;

import java.io.Serializable;

/**
 * A person of a department node.
 */
public class PersonsModel implements Serializable {

    private String personId;
    private String personName;
    private String postName;

    public String getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPostName() {
        return postName;
    }
}
