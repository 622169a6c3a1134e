/*
 * Sets up a work order's button bar for status 3, labelling the buttons 处理 and 退回 and passing
 * their clicks to OrderProClick with code 3.
 */
package com.yz.ccdemo.ovu.callback.impl;

import android.view.View;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.callback.OrderProClick;
import com.yz.ccdemo.ovu.callback.OrderStatusState;
import com.yz.ccdemo.ovu.framework.model.remote.WorkOrderDetail;

/**
 * 工单状态3  处理，退回
 */

public class OrderStatusStateThree implements OrderStatusState {

    @Override
    public View handle(View view, WorkOrderDetail workOrderDetail, OrderProClick orderProClick) {
        // Visibility is never set here, so both buttons keep whatever visibility the view had from
        // earlier use.
        TextView tv_left=view.findViewById(R.id.tv_left);
        TextView tv_right=view.findViewById(R.id.tv_right);

        if (workOrderDetail.getType()!=null){
            tv_left.setText("处理");
            tv_right.setText("退回");

            tv_left.setOnClickListener(v -> {
                orderProClick.leftclick(3,workOrderDetail);
            });

            tv_right.setOnClickListener(v -> {
                orderProClick.rightclick(3,workOrderDetail);
            });

        }
        return view;
    }
}
