/*
 * Wraps a list of EquipmentListModel entries in one Serializable object whose only accessor
 * returns that list.
 */
package com.yz.ccdemo.ovu.framework.model.equipment;

import java.io.Serializable;
import java.util.List;

/**
 * A list of equipment rooms.
 */
public class EquipmentModel implements Serializable {

    private List<EquipmentListModel> data;

    public List<EquipmentListModel> getData() {
        return data;
    }
}
