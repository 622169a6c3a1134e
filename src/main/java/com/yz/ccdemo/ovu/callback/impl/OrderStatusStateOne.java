/*
 * Sets up a work order's button bar for status 1: the left button reads 派发 and the right one is
 * hidden, and clicks reach OrderProClick with code 1.
 */
package com.yz.ccdemo.ovu.callback.impl;

import android.view.View;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.callback.OrderProClick;
import com.yz.ccdemo.ovu.callback.OrderStatusState;
import com.yz.ccdemo.ovu.framework.model.remote.WorkOrderDetail;

/**
 * 工单状态1  派发，退回
 */

public class OrderStatusStateOne implements OrderStatusState {

    @Override
    public View handle(View view,WorkOrderDetail workOrderDetail,OrderProClick orderProClick) {

        TextView tv_left=view.findViewById(R.id.tv_left);
        TextView tv_right=view.findViewById(R.id.tv_right);
        // Left visibility is not touched, so it keeps its earlier state; the hidden right button
        // still gets text and a listener.
        tv_right.setVisibility(View.GONE);
        if (workOrderDetail.getType()!=null){
            tv_left.setText("派发");
            tv_right.setText("退回");
            tv_left.setOnClickListener(v -> {
                orderProClick.leftclick(1,workOrderDetail);
            });

            tv_right.setOnClickListener(v -> {
                orderProClick.rightclick(1,workOrderDetail);
            });

        }

        return view;
    }
}
