/*
 * Shows neighbour items in a RecyclerView followed by one load-more footer. getItemCount reserves
 * a slot after the list, getItemViewType gives that last slot the footer type, and
 * onCreateViewHolder returns either a new row holder or the single cached footer holder. Each bind
 * then goes through MyViewHolder.updateViewData. Rows only display data and have no click
 * handling.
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
import com.yz.ccdemo.ovu.house.bean.response.NeighbourResp;

import java.util.List;

public class NeighbourAdapter extends RecyclerView.Adapter<MyViewHolder> {
    public static final int TYPE_ITEM = 0; //普通Item View
    public static final int TYPE_FOOTER = 1; //底部FootView
    private List<NeighbourResp.Item> mList;
    private Context mContext;


    public NeighbourAdapter(Context context, List<NeighbourResp.Item> list) {
        this.mContext = context;
        mList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //进行判断显示类型，来创建返回不同的View
        if (viewType == TYPE_FOOTER) {
            // The footer holder is built once and reused, so getLoadMoreViewHolder returns the one
            // footer holder the list uses. It stays null until a footer is first requested.
            if (mLoadMoreViewHolder == null) {
                mLoadMoreViewHolder = new LoadMoreViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_load_more, parent, false));
            }
            return mLoadMoreViewHolder;
        }
        return new NormalViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_neighbour_list, parent, false));

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.updateViewData(position);
    }

    @Override
    public int getItemViewType(int position) {
        // For 5 items the count is 6 and position 5 is the footer. An empty list yields only the
        // footer, at position 0.
        if (position == getItemCount() - 1) {
            //最后一个item设置为footerView
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    private LoadMoreViewHolder mLoadMoreViewHolder;

    public LoadMoreViewHolder getLoadMoreViewHolder() {
        return mLoadMoreViewHolder;
    }

    public class LoadMoreViewHolder extends MyViewHolder {

        private LinearLayout llLoading; //加载中布局
        private LinearLayout llNoMoreData; //加载完毕布局

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            llLoading = (LinearLayout) itemView.findViewById(R.id.ll_loading);
            llNoMoreData = (LinearLayout) itemView.findViewById(R.id.ll_no_more_data);
        }

        public void showLoading() {
            llLoading.setVisibility(View.VISIBLE);
            llNoMoreData.setVisibility(View.GONE);
        }

        /**
         * Loading is always hidden. The finished layout shows only when isEmpty is true; otherwise
         * the footer shows neither layout.
         */
        public void showNoMoreData(boolean isEmpty) {
            llLoading.setVisibility(View.GONE);
            if (isEmpty) {
                llNoMoreData.setVisibility(View.VISIBLE);
            } else {
                llNoMoreData.setVisibility(View.GONE);
            }
        }

        @Override
        public void updateViewData(int position) {
        }
    }

    /**
     * Adds one extra slot for the footer. A null list shows nothing at all.
     */
    @Override
    public int getItemCount() {
        //进行判空处理，否则后面会报空指针异常
        return (mList == null) ? 0 : mList.size() + 1;
    }

    private class NormalViewHolder extends MyViewHolder {

        private TextView tvType;
        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvTime;


        public NormalViewHolder(View view) {
            super(view);
            tvType = (TextView) view.findViewById(R.id.tv_type);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
        }

        @Override
        public void updateViewData(int pos) {
            // There is no bounds check here. Positions reaching this holder are below mList.size()
            // because the last position is typed as the footer.
            NeighbourResp.Item item = mList.get(pos);
            tvContent.setText(item.getContent());
            // Only the time gets a label prefix; type, title and content are shown as given.
            tvTime.setText("创建时间：" + item.getTime());
            tvType.setText(item.getType());
            tvTitle.setText(item.getTitle());
        }
    }
}
