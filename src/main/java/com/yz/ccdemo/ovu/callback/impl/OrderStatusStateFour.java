/*
 * Sets up a work order's two-button bar for status 4, as status 5 does but reporting code 4: both
 * buttons are shown and labelled 执行 and 退回, and clicks are passed to OrderProClick with the order.
 */
package com.yz.ccdemo.ovu.callback.impl;

import android.view.View;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.callback.OrderProClick;
import com.yz.ccdemo.ovu.callback.OrderStatusState;
import com.yz.ccdemo.ovu.framework.model.remote.WorkOrderDetail;

/**
 * 工单状态4  执行，退回
 */

public class OrderStatusStateFour implements OrderStatusState {
    @Override
    public View handle(View view, WorkOrderDetail workOrderDetail, OrderProClick orderProClick) {


        // The passed view must contain tv_left and tv_right; it is changed in place and returned
        // as is.
        TextView tv_left=view.findViewById(R.id.tv_left);
        TextView tv_right=view.findViewById(R.id.tv_right);

        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);

        if (workOrderDetail.getType()!=null){
            tv_left.setText("执行");
            tv_right.setText("退回");

            tv_left.setOnClickListener(v -> {
                orderProClick.leftclick(4,workOrderDetail);
            });
            tv_right.setOnClickListener(v -> {
                orderProClick.rightclick(4,workOrderDetail);
            });

        }

        return view;
    }
}
