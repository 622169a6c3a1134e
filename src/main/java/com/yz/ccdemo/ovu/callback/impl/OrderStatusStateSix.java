/*
 * Sets up a work order's button bar for status 6, where the left button, labelled 管理人评价, is shown
 * only to the manager and the right button is always hidden. Clicks reach OrderProClick with code
 * 6.
 */
package com.yz.ccdemo.ovu.callback.impl;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.base.session.Session;
import com.yz.ccdemo.ovu.callback.OrderProClick;
import com.yz.ccdemo.ovu.callback.OrderStatusState;
import com.yz.ccdemo.ovu.framework.model.remote.WorkOrderDetail;

/**
 * 工单状态6  管理人评价，仅管理人可见
 */

public class OrderStatusStateSix implements OrderStatusState {
    public String ManagerPersonId;
    public int unitStatus;
    /**
     * Both values are public and mutable, and handle reads them again on each call.
     */
    public OrderStatusStateSix(String ManagerPersonId,int unitStatus) {
        this.ManagerPersonId = ManagerPersonId;
        this.unitStatus = unitStatus;
    }

    @Override
    public View handle(View view, WorkOrderDetail workOrderDetail, OrderProClick orderProClick) {
        TextView tv_left=view.findViewById(R.id.tv_left);
        TextView tv_right=view.findViewById(R.id.tv_right);
        tv_right.setVisibility(View.GONE);

        Log.e("wangfang: ","Session.getPersonId()"+Session.getPersonId()+"----ManagerPersonId"+ManagerPersonId);
        // Left is visible only when the session person equals ManagerPersonId and unitStatus is
        // not 8: for person p1, manager p1 and status 3 it shows, while status 8 or manager p2
        // hides it; a null ManagerPersonId also hides it.
        if (Session.getPersonId().equals(ManagerPersonId)){
            if (unitStatus != 8) {
                tv_left.setVisibility(View.VISIBLE);
            }else {
                tv_left.setVisibility(View.GONE);
            }
        }else {
            tv_left.setVisibility(View.GONE);
        }

        // Visibility above is decided even when the type is null.
        if (workOrderDetail.getType()!=null){
            tv_left.setText("管理人评价");
            tv_right.setText("退回");

            tv_left.setOnClickListener(v -> {
                orderProClick.leftclick(6,workOrderDetail);
            });

            tv_right.setOnClickListener(v -> {
                orderProClick.rightclick(6,workOrderDetail);
            });

        }
        return view;
    }
}
