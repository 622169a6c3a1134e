/*
 * Carries one page of OrderItemModel rows together with a total count.
 */
package com.yz.ccdemo.ovu.framework.model.order;

import java.io.Serializable;
import java.util.List;

/**
 * One page of work orders.
 */
public class OffLineOrderModel implements Serializable {

    private List<OrderItemModel> data;
    /**
     * totalCount is a string, so it must be parsed before comparing it with data.size().
     */
    private String totalCount;

    public List<OrderItemModel> getData() {
        return data;
    }

    public String getTotalCount() {
        return totalCount;
    }
}
