/*
 * Keeps a type id and type name as a mutable Serializable pair, each field with a plain getter and
 * setter.
 */
package com.yz.ccdemo.ovu.framework.model.equipment;

import java.io.Serializable;

/**
 * An equipment (room) type.
 */
public class EquipmentTypeModel implements Serializable {

    /**
     * Each setter stores the given reference exactly, so null is kept and later returned
     * unchanged.
     */
    private String equipTypeId;
    private String equipTypeName;

    public String getEquipTypeId() {
        return equipTypeId;
    }

    public void setEquipTypeId(String equipTypeId) {
        this.equipTypeId = equipTypeId;
    }

    public String getEquipTypeName() {
        return equipTypeName;
    }

    public void setEquipTypeName(String equipTypeName) {
        this.equipTypeName = equipTypeName;
    }
}
