/*
 * Returns a status-specific view for a work order, given the row view, the detail and a click
 * handler.
 */
package com.yz.ccdemo.ovu.callback;

import android.view.View;

import com.yz.ccdemo.ovu.framework.model.remote.WorkOrderDetail;

public interface OrderStatusState {

    View handle(View viewall, WorkOrderDetail bean, OrderProClick proClick); //处理工单状态
}
