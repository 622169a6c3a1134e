/*
 * Backs a ListView with a list of OrderItemModel held by reference; count, item and id come
 * straight from the list's size, its elements and positions.
 */
package com.yz.ccdemo.ovu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.framework.model.order.OrderItemModel;

import java.util.List;

public class MyOrderAdapter extends BaseAdapter {
    private Context mContext;
    private List<OrderItemModel> mOrders;
    private LayoutInflater mInflater;

    public MyOrderAdapter(Context context, List<OrderItemModel> mOrders) {
        this.mContext = context;
        this.mOrders = mOrders;
        // Built once from the context and reused for every row.
        this.mInflater = LayoutInflater.from(mContext);

    }

    public int getCount() {
        return mOrders.size();
    }

    public OrderItemModel getItem(int position) {
        return mOrders.get(position);
    }

    public long getItemId(int position) {
        // The id is the position, so it changes whenever items move.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflates item_order only when no recycled view is passed in.
            convertView = mInflater.inflate(R.layout.item_order, null, false);

        }
        return null;
    }

    private class ViewHolder{

    }
}
