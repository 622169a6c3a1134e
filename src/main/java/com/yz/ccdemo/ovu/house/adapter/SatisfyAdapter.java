/*
 * Lists satisfaction scores in a RecyclerView with a load-more footer at the end. The count
 * reserves one slot past the list, the last position gets the footer type, and onCreateViewHolder
 * returns a new row holder or the single cached footer holder. Each row colours itself by its
 * score. When tapped, it opens the details screen for that item along with the house id given to
 * the constructor.
 */
package com.yz.ccdemo.ovu.house.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.house.SatisfyDetailsActivity;
import com.yz.ccdemo.ovu.house.bean.response.SatisfyResp;

import java.util.List;

public class SatisfyAdapter extends RecyclerView.Adapter<MyViewHolder> {
    public static final int TYPE_ITEM = 0; //普通Item View
    public static final int TYPE_FOOTER = 1; //底部FootView
    private List<SatisfyResp.Item> mList;
    private Context mContext;
    /**
     * Passed unchanged to every details screen opened from this list.
     */
    private String houseId;


    public SatisfyAdapter(Context context, List<SatisfyResp.Item> list, String houseId) {
        this.mContext = context;
        mList = list;
        this.houseId = houseId;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //进行判断显示类型，来创建返回不同的View
        if (viewType == TYPE_FOOTER) {
            // The footer holder is built once and reused. getLoadMoreViewHolder returns null until
            // this line first runs.
            if (mLoadMoreViewHolder == null) {
                mLoadMoreViewHolder = new LoadMoreViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_load_more, parent, false));
            }
            return mLoadMoreViewHolder;
        }
        return new NormalViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_satisfy_list, parent, false));

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.updateViewData(position);
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 items the count is 5, so positions 0 to 3 are rows and position 4 is the footer.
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
         * Loading is hidden in every case, and the finished layout shows only when isEmpty is
         * true.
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
     * Adds the footer slot. A null list gives 0 and no footer.
     */
    @Override
    public int getItemCount() {
        //进行判空处理，否则后面会报空指针异常
        return (mList == null) ? 0 : mList.size() + 1;
    }

    private class NormalViewHolder extends MyViewHolder {

        private TextView tvTitle;
        private TextView tvScore;
        private RelativeLayout rlScoreBg;

        public NormalViewHolder(View view) {
            super(view);

            tvScore = (TextView) view.findViewById(R.id.tv_score);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            rlScoreBg = (RelativeLayout) view.findViewById(R.id.rl_score_bg);
        }

        @Override
        public void updateViewData(int pos) {
            SatisfyResp.Item item = mList.get(pos);
            tvTitle.setText(item.getTitle());
            // The score text is shown as it is and also parsed below. It must hold a plain
            // integer, or parseInt throws NumberFormatException during binding.
            tvScore.setText(item.getCort());
            // 60 is the cutoff: "60" gets the green background and smile icon, and "59" gets the
            // red background and cry icon. Both branches set both drawables, so a recycled row
            // never keeps the previous look.
            if (Integer.parseInt(item.getCort()) >= 60) {
                rlScoreBg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.satisfaction_bg_green));
                tvScore.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.satisfaction_icon_smile), null, null, null);
            } else {
                rlScoreBg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.satisfaction_bg_red));
                tvScore.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.satisfaction_icon_cry), null, null, null);
            }
            // Each bind replaces the listener, which captures this bind's item.
            itemView.setOnClickListener(v -> {
                        Intent intent = new Intent(mContext, SatisfyDetailsActivity.class);
                        // The details screen receives the item's title id under "title" and the
                        // houseId shared by the whole adapter.
                        intent.putExtra("title", item.getTitleId());
                        intent.putExtra("houseId", houseId);
                        mContext.startActivity(intent);
                    }
            );
        }
    }
}
