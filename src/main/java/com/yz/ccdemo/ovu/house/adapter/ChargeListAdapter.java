/*
 * Shows fee records in a RecyclerView with one footer row appended for the load-more hint. The
 * slot count is the list size plus one, the last slot is the footer, and onCreateViewHolder builds
 * either a new item row or the single cached footer holder. Item rows read mList at their position
 * on each bind, and the status string fixed at construction decides for every row whether the
 * payment date appears. The footer holder is exposed through getLoadMoreViewHolder so its loading
 * and no-more-data layouts can be switched from outside.
 */
package com.yz.ccdemo.ovu.house.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.house.bean.response.ChargeResp;

import java.util.List;

/**
 * 费用列表的适配器
 */
public class ChargeListAdapter extends RecyclerView.Adapter<MyViewHolder> {
    public static final int TYPE_ITEM = 0;//正常的相关数据
    public static final int TYPE_FOOTER = 1;//上拉加载更多提示

    private Context mContext;
    /**
     * Kept as passed in and read at bind time; a null list makes the adapter report zero rows,
     * footer included.
     */
    private List<ChargeResp.Item> mList;
    /**
     * Fixed at construction and applied to every row alike; only the exact value "0" hides the
     * payment date.
     */
    private String status;
    /**
     * Null until the first footer request, then the same instance is returned for every later one.
     */
    private LoadMoreViewHolder mLoadMoreViewHolder;

    public ChargeListAdapter(Context context, List<ChargeResp.Item> list,String status) {
        this.mContext = context;
        this.mList = list;
        this.status=status;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // Footer requests reuse the cached holder, so getLoadMoreViewHolder always refers to
            // the footer on screen once it exists.
            if (mLoadMoreViewHolder == null) {
                mLoadMoreViewHolder = new LoadMoreViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_load_more, parent, false));
            }
            return mLoadMoreViewHolder;
        }
        return new NormalViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_charge_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The footer's updateViewData does nothing, so binding never resets its loading or
        // no-more-data state.
        holder.updateViewData(position);
    }

    @Override
    public int getItemViewType(int position) {
        // With two items the count is 3, so positions 0 and 1 are items and position 2 is the
        // footer.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    public LoadMoreViewHolder getLoadMoreViewHolder() {
        return mLoadMoreViewHolder;
    }

    @Override
    public int getItemCount() {
        // An empty list still returns 1 so the footer shows alone.
        return mList == null ? 0 : mList.size() + 1;
    }

    /**
     * 正常内容显示ViewHolder
     */
    private class NormalViewHolder extends MyViewHolder {
        private TextView tvName;
        private TextView tvMoney;
        private TextView tvCycle;
        private TextView tvPayTime;

        public NormalViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvMoney = view.findViewById(R.id.tv_money);
            tvCycle = view.findViewById(R.id.tv_cycle);
            tvPayTime = view.findViewById(R.id.tv_pay_time);
        }

        @Override
        public void updateViewData(int position) {
            ChargeResp.Item item=mList.get(position);
            tvName.setText(item.getItemName());
            tvMoney.setText(StringUtils.removePoint(item.getCount()));
            tvCycle.setText("周期："+item.getTime());
            // TextUtils.equals treats a null status as not equal to "0", so a null status shows
            // the payment date.
            if (TextUtils.equals("0",status)) {
                tvPayTime.setVisibility(View.GONE);
            } else {
                tvPayTime.setVisibility(View.VISIBLE);
                tvPayTime.setText("缴费日期："+item.getPayTime());
            }
        }
    }

    /**
     * 正在加载更多的ViewHolder
     */
    public class LoadMoreViewHolder extends MyViewHolder {
        private LinearLayout llLoading;
        private LinearLayout llNoMoreData;

        public LoadMoreViewHolder(View view) {
            super(view);
            llLoading = view.findViewById(R.id.ll_loading);
            llNoMoreData = view.findViewById(R.id.ll_no_more_data);
        }

        @Override
        public void updateViewData(int position) {
        }

        /**
         * 显示上拉加载提示布局
         */
        public void showLoading() {
            // The two layouts are toggled so that at most one of them shows.
            llLoading.setVisibility(View.VISIBLE);
            llNoMoreData.setVisibility(View.GONE);
        }

        /**
         * 显示没有更多数据提示布局
         *
         * @param isShow 是否显示没有更多数据布局
         */
        public void showNoMoreData(boolean isShow) {
            // The loading layout is hidden in both cases; with isShow false neither layout shows.
            llLoading.setVisibility(View.GONE);
            if (isShow) {
                llNoMoreData.setVisibility(View.VISIBLE);
            } else {
                llNoMoreData.setVisibility(View.GONE);
            }
        }
    }
}
