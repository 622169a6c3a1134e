/*
 * Shows deposit records in a RecyclerView with one footer row appended for the load-more hint.
 * getItemCount adds one slot to the list size, getItemViewType makes the last slot the footer, and
 * onCreateViewHolder returns either a new item row or the single cached footer holder. Item rows
 * read mList at their position on each bind and color a status label by its text. The footer
 * holder is exposed through getLoadMoreViewHolder so its loading and no-more-data layouts can be
 * switched from outside.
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
import com.yz.ccdemo.ovu.house.bean.response.DepositItem;

import java.util.List;

/**
 * 押金列表的适配器
 */
public class DepositSearchAdapter extends RecyclerView.Adapter<MyViewHolder> {
    public static final int TYPE_ITEM = 0;//正常的相关数据
    public static final int TYPE_FOOTER = 1;//上拉加载更多提示

    private Context mContext;
    /**
     * Kept as passed in and read at bind time; a null list makes the adapter report zero rows.
     */
    private List<DepositItem> mList;
    /**
     * Null until the footer is first created, then reused for every later footer request.
     */
    private LoadMoreViewHolder mLoadMoreViewHolder;

    public DepositSearchAdapter(Context context, List<DepositItem> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            if (mLoadMoreViewHolder == null) {
                // Only one footer view is inflated; later footer requests get the same holder, so
                // getLoadMoreViewHolder refers to it.
                mLoadMoreViewHolder = new LoadMoreViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_load_more, parent, false));
            }
            return mLoadMoreViewHolder;
        }
        return new NormalViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_deposit, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The footer's updateViewData does nothing, so binding leaves its loading or no-more-data
        // state as set.
        holder.updateViewData(position);
    }

    @Override
    public int getItemViewType(int position) {
        // With three items the count is 4, so positions 0 to 2 are items and 3 is the footer.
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
        private TextView tvStatus;
        private TextView tvDeposit;
        private TextView tvAmount;
        private TextView tvTime;

        public NormalViewHolder(View view) {
            super(view);
            tvStatus = view.findViewById(R.id.tv_status);
            tvDeposit = view.findViewById(R.id.tv_deposit);
            tvAmount = view.findViewById(R.id.tv_amount);
            tvTime = view.findViewById(R.id.tv_time);
        }

        @Override
        public void updateViewData(int position) {
            DepositItem item = mList.get(position);
            tvAmount.setText(StringUtils.removePoint(item.getAmount()));
            tvTime.setText("操作时间："+item.getTime());
            tvDeposit.setText(item.getDepositName());
            // TextUtils.isEmpty covers both null and empty status, and either one hides the label.
            if (TextUtils.isEmpty(item.getStatus())) {
                tvStatus.setVisibility(View.GONE);
            } else {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(item.getStatus());
            }
            // The color is set on every bind, even when the label is hidden, so a recycled row
            // never keeps the previous item's color; only the exact text 退还 gets red, and anything
            // else, null included, gets blue.
            if("退还".equals(item.getStatus())){
                tvStatus.setBackgroundColor(mContext.getResources().getColor(R.color.red_ff5858));
            }else{
                tvStatus.setBackgroundColor(mContext.getResources().getColor(R.color.blue_0fa2ff));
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
