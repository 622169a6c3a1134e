/*
 * Base holder that fills itself from an adapter position, so adapters can bind by calling
 * updateViewData.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class MyViewHolder extends RecyclerView.ViewHolder{
    public MyViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 更新ViewHolder上的数据
     */
    public abstract void updateViewData(int position);
}
