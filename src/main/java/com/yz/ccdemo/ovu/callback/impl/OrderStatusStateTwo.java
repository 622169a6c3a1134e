/*
 * Sets up a work order's button bar for status 2: both buttons are shown and the right one is
 * labelled 退回. The left label depends on who is logged in, and clicks are passed to OrderProClick
 * with code 2.
 */
package com.yz.ccdemo.ovu.callback.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.callback.OrderProClick;
import com.yz.ccdemo.ovu.callback.OrderStatusState;
import com.yz.ccdemo.ovu.framework.model.remote.WorkOrderDetail;

/**
 * 工单状态2  协助/接单，退回
 */

public class OrderStatusStateTwo implements OrderStatusState {
    @Override
    public View handle(View view,WorkOrderDetail workOrderDetail,OrderProClick orderProClick) {

        TextView tv_left=view.findViewById(R.id.tv_left);
        TextView tv_right=view.findViewById(R.id.tv_right);

        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);

        if (workOrderDetail.getType()!=null){
                // TextUtils.equals treats two nulls as equal: a session person other than the
                // order's executor sees 协助, and the executor sees 接单.
                if (!TextUtils.equals(Session.getPersonId(),workOrderDetail.getEXEC_PERSON_ID())){
                    tv_left.setText("协助");
                }else {
                    tv_left.setText("接单");
                }

            tv_right.setText("退回");

            tv_left.setOnClickListener(v -> {
                // Both labels report the same code 2, so the callback has to tell them apart
                // itself.
                orderProClick.leftclick(2,workOrderDetail);
            });

            tv_right.setOnClickListener(v -> {
                orderProClick.rightclick(2,workOrderDetail);
            });
        }

        return view;
    }
}
