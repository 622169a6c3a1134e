/*
 * Serializable holder pairing an insItemTypeId with a name, both plain strings that stay null
 * until set; the class has no logic beyond get and set.
 */
package com.yz.ccdemo.ovu.framework.model.around3;

import java.io.Serializable;

public class AroundTypeModel implements Serializable {

    private String insItemTypeId;
    private String name;

    public String getInsItemTypeId() {
        return insItemTypeId;
    }

    public void setInsItemTypeId(String insItemTypeId) {
        this.insItemTypeId = insItemTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
