/*
 * Left-button and right-button handlers for a work order row, given its position and detail.
 */
package com.yz.ccdemo.ovu.callback;

import com.yz.ccdemo.ovu.framework.model.remote.WorkOrderDetail;

public interface OrderProClick {
    void leftclick(int mPosition,WorkOrderDetail item);

    void rightclick(int mPosition,WorkOrderDetail item);

}
