/*
 * Wraps a list of HouseItemModel; unlike the lazy lists in the log models, getData may return
 * null.
 */
package com.yz.ccdemo.ovu.framework.model.order;

import java.io.Serializable;
import java.util.List;

public class HouseListModel implements Serializable {

    private List<HouseItemModel> data;

    public List<HouseItemModel> getData() {
        return data;
    }

    public void setData(List<HouseItemModel> data) {
        this.data = data;
    }
}
