/*
 * Sets up the two-button bar of a work order in status 5: both buttons are made visible and
 * labelled 执行 and 退回. Their clicks go to the OrderProClick callback with status code 5 and the
 * same order.
 */
package com.yz.ccdemo.ovu.callback.impl;

import android.view.View;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.callback.OrderProClick;
import com.yz.ccdemo.ovu.callback.OrderStatusState;
import com.yz.ccdemo.ovu.framework.model.remote.WorkOrderDetail;

/**
 * 工单状态5  执行，退回按钮
 */

public class OrderStatusStateFive implements OrderStatusState {

    @Override
    public View handle(View view, WorkOrderDetail workOrderDetail, OrderProClick orderProClick) {
        TextView tv_left=view.findViewById(R.id.tv_left);
        TextView tv_right=view.findViewById(R.id.tv_right);
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        // With a null type the buttons stay visible but keep whatever text and listeners the view
        // already had.
        if (workOrderDetail.getType()!=null){
            tv_left.setText("执行");
            tv_right.setText("退回");

            tv_left.setOnClickListener(v -> {
                orderProClick.leftclick(5,workOrderDetail);
            });

            tv_right.setOnClickListener(v -> {
                orderProClick.rightclick(5,workOrderDetail);
            });

        }
        return view;
    }
}
