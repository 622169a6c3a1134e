/*
 * Base holder whose updateViewData(position) every list adapter here calls from onBindViewHolder,
 * so each subclass fills its own views.
 */
package com.yz.ccdemo.ovu.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class MyViewHolder extends RecyclerView.ViewHolder {

    public MyViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 在每个ViewHolder中实现这个方法就可以了
     *
     * @param position 当前Item的位置
     */
    public abstract void updateViewData(int position);

}
