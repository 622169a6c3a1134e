/*
 * Shows complaint records in a RecyclerView with one footer row appended for the load-more hint.
 * getItemCount adds one slot to the list size, getItemViewType makes the last slot the footer, and
 * onCreateViewHolder returns a new item row or the single cached footer holder. Binding calls each
 * holder's updateViewData, where item rows read mList at the same position and the footer does
 * nothing. The footer holder is handed out through getLoadMoreViewHolder so its loading and
 * no-more-data layouts can be switched from outside.
 */
package com.yz.ccdemo.ovu.house.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.house.bean.response.ComplainResp;

import java.util.List;

/**
 * 投诉意见列表的适配器
 */
public class ComplainListAdapter extends RecyclerView.Adapter<MyViewHolder> {
    public static final int TYPE_ITEM = 0;//正常的相关数据
    public static final int TYPE_FOOTER = 1;//上拉加载更多提示

    private Context mContext;
    /**
     * Kept as passed in and read at bind time; a null list makes the adapter report zero rows.
     */
    private List<ComplainResp.Item> mList;
    /**
     * Null until the footer is first created, then reused for every footer request.
     */
    private LoadMoreViewHolder mLoadMoreViewHolder;

    public ComplainListAdapter(Context context, List<ComplainResp.Item> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            if (mLoadMoreViewHolder == null) {
                // Only one footer view is ever inflated; later footer requests get the same holder
                // back.
                mLoadMoreViewHolder = new LoadMoreViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_load_more, parent, false));
            }
            return mLoadMoreViewHolder;
        }
        return new NormalViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_complain_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The footer's updateViewData does nothing, so binding leaves its visible state untouched.
        holder.updateViewData(position);
    }

    @Override
    public int getItemViewType(int position) {
        // With four items the count is 5 and only position 4 is the footer; with an empty list
        // position 0 is.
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
        private TextView tvType;
        private TextView tvContent;
        private TextView tvSource;
        private TextView tvTime;

        public NormalViewHolder(View view) {
            super(view);
            tvType = view.findViewById(R.id.tv_type);
            tvContent = view.findViewById(R.id.tv_content);
            tvSource = view.findViewById(R.id.tv_source);
            tvTime = view.findViewById(R.id.tv_time);
        }

        @Override
        public void updateViewData(int position) {
            ComplainResp.Item item=mList.get(position);
            tvType.setText(item.getComplaintType());
            tvContent.setText(item.getDescription());
            // The values are joined with string concatenation, so a null source or date appears as
            // the text null after its label.
            tvSource.setText("来源："+item.getSource());
            tvTime.setText("投诉日期：" + item.getCreateDate());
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
