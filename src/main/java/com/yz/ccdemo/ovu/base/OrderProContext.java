/*
 * Keeps one order-status state and passes each request, with its view, order and click callback,
 * to that state's handle method, so setState must run before request.
 */
package com.yz.ccdemo.ovu.base;

import android.view.View;

import com.yz.ccdemo.ovu.callback.OrderProClick;
import com.yz.ccdemo.ovu.callback.OrderStatusState;
import com.yz.ccdemo.ovu.framework.model.remote.WorkOrderDetail;

/**
 * 功    能：工单流程状态的环境角色
 */

public class OrderProContext {
    private OrderStatusState statusState;
    public void setState(OrderStatusState statusState){
        this.statusState = statusState;
    }
    public void request(View view, WorkOrderDetail order, OrderProClick proClick){
        statusState.handle(view,order,proClick);
    }

}
