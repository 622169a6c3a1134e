/*
 * Shows community activity records in a RecyclerView with one footer row after them for the
 * load-more hint. getItemCount adds one slot to the list size, getItemViewType marks the last slot
 * as the footer, and onCreateViewHolder builds either a new item row or the single cached footer
 * holder. Binding goes through each holder's updateViewData: item rows read mList at the same
 * position, while the footer binds nothing. The list is kept by reference and read at bind time,
 * and the footer is reached through getLoadMoreViewHolder so its loading and no-more-data layouts
 * can be switched.
 */
package com.yz.ccdemo.ovu.house.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.house.bean.response.ActivityResp;
import com.yz.ccdemo.ovu.utils.ImageUtils;

import java.util.List;

/**
 * 社区活动列表的适配器
 */
public class ActivityListAdapter extends RecyclerView.Adapter<MyViewHolder> {
    public static final int TYPE_ITEM = 0;//正常的相关数据
    public static final int TYPE_FOOTER = 1;//上拉加载更多提示

    private Context mContext;
    /**
     * Kept as passed in; a null list makes the adapter report zero rows, footer included.
     */
    private List<ActivityResp.Item> mList;
    /**
     * Created on the first footer request and returned for every later one; it stays null until
     * then, so getLoadMoreViewHolder can return null.
     */
    private LoadMoreViewHolder mLoadMoreViewHolder;

    public ActivityListAdapter(Context context, List<ActivityResp.Item> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer requests reuse the one cached holder instead of inflating a new footer view each
        // time.
        if (viewType == TYPE_FOOTER) {
            if (mLoadMoreViewHolder == null) {
                mLoadMoreViewHolder = new LoadMoreViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_load_more, parent, false));
            }
            return mLoadMoreViewHolder;
        }
        return new NormalViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_activity_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each holder fills itself; the footer's updateViewData does nothing, so its state comes
        // only from showLoading and showNoMoreData.
        holder.updateViewData(position);
    }

    @Override
    public int getItemViewType(int position) {
        // With three items the count is 4, so positions 0 to 2 are items and 3 is the footer; with
        // an empty list position 0 is the footer.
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
        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvTime;
        private ImageView ivPic;

        public NormalViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvContent = view.findViewById(R.id.tv_content);
            tvTime = view.findViewById(R.id.tv_time);
            ivPic = view.findViewById(R.id.iv_pic);
        }

        @Override
        public void updateViewData(int position) {
            ActivityResp.Item item=mList.get(position);
            tvTitle.setText(item.getTitle());
            tvContent.setText(item.getContent());
            String start = item.getTimeBegin();
            // Keeps only the text before the first dot, so 10:00:00.0 becomes 10:00:00; a value
            // without a dot is shown unchanged.
            if (start.contains(".")) {
                start=start.split("\\.")[0];
            }
            String end = item.getTimeEnd();
            if (end.contains(".")) {
                end=end.split("\\.")[0];
            }
            tvTime.setText("参与日期："+start+" ~ "+end);
            // Hiding the image when there is no URL stops a recycled row from showing the previous
            // item's picture.
            if (StringUtils.isEmpty(item.getPicurl())) {
                ivPic.setVisibility(View.GONE);
            } else {
                ivPic.setVisibility(View.VISIBLE);
                // The app's ImageUtils builds the path, which the library's ImageUtils then loads
                // as a rounded image into ivPic.
                com.elvivia.lib_comview.utils.ImageUtils.showRoundImg(mContext, ImageUtils.setImagePath(item.getPicurl()), R.color.color_f5f5f5, R.color.color_f5f5f5, ivPic);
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
            // The loading layout is hidden in both cases; with isShow false the footer shows
            // neither layout and is left blank.
            llLoading.setVisibility(View.GONE);
            if (isShow) {
                llNoMoreData.setVisibility(View.VISIBLE);
            } else {
                llNoMoreData.setVisibility(View.GONE);
            }
        }
    }
}
