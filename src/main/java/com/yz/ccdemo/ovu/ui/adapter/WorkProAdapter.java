/*
 * Binds WorkProTest rows: a status from 0 to 3 picks the title and the two button texts, and
 * tapping tv_left opens OrderExecuteActivity with no extras; items of other types are left as they
 * are.
 */
package com.yz.ccdemo.ovu.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.framework.model.test.WorkProTest;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderExecuteActivity;

import java.util.List;

public class WorkProAdapter<T> extends CommonAdapter<T> {
    private Context mContext;
    private Activity mActivity;

    public WorkProAdapter(Context mContext, Activity mActivity, int layoutId, List<T> datas) {
        super(mContext, layoutId, datas);
        this.mContext = mContext;
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(ViewHolder holder, T t, int postion) {
        if (t instanceof WorkProTest) {
            WorkProTest test = (WorkProTest) t;
            // Example: status 2 sets "待接单", "接单" and "退回"; only status 3 puts "关闭" on tv_right,
            // and a status outside 0 to 3 sets no text at all.
            if (test.getStatus()==0){
                holder.setText(R.id.tv_name,"待评价");
                holder.setText(R.id.tv_left,"评价");
                holder.setText(R.id.tv_right,"退回");
            }else if (test.getStatus()==1){
                holder.setText(R.id.tv_name,"待执行");
                holder.setText(R.id.tv_left,"执行");
                holder.setText(R.id.tv_right,"退回");
            }else if (test.getStatus()==2){
                holder.setText(R.id.tv_name,"待接单");
                holder.setText(R.id.tv_left,"接单");
                holder.setText(R.id.tv_right,"退回");
            }else if (test.getStatus()==3){
                holder.setText(R.id.tv_name,"待派发");
                holder.setText(R.id.tv_left,"派发");
                holder.setText(R.id.tv_right,"关闭");
            }

            // Only tv_left gets a listener, and it does not depend on status, so every status
            // opens the same screen.
            holder.setOnClickListener(R.id.tv_left,view -> {
                Intent intent = new Intent(mContext, OrderExecuteActivity.class);
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
            });
        }
    }

}
