/*
 * Supplies a RecyclerView with one row per list entry plus a trailing footer row, inflating
 * item_owner_info for entries and view_load_more for the footer. getItemViewType marks the last
 * position as the footer, onCreateViewHolder builds or reuses the footer holder, and
 * onBindViewHolder passes the position to the holder's updateViewData. The list is held by
 * reference, so callers that change it must notify the adapter themselves. The footer holder is
 * kept in a field so outside code can fetch it through getLoadMoreViewHolder and switch between
 * its loading and no-more-data states.
 */
package com.yz.ccdemo.ovu.house.ownerhirer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.house.adapter.MyViewHolder;
import com.yz.ccdemo.ovu.house.bean.response.OwnerHirerListResp;

import java.util.List;


public class HirerListAdapter extends RecyclerView.Adapter<MyViewHolder> {

    public static final int TYPE_ITEM = 0;  //普通Item View
    public static final int TYPE_FOOTER = 1;  //底部FootView

    private Context mContext;
    /**
     * Held by reference, not copied; if it is null the adapter reports zero rows, with no footer
     * either.
     */
    private List<OwnerHirerListResp.Item> mList;
    private LoadMoreViewHolder mLoadMoreViewHolder;

    public HirerListAdapter(Context context, List<OwnerHirerListResp.Item> dataList) {
        this.mContext = context;
        this.mList = dataList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                return new NormalViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_owner_info, parent, false));

            case TYPE_FOOTER:
                //这里需要注意的是LoadMoreViewHolder的生成，为了防止重复创建，先检测是否存在该对象。
                if (mLoadMoreViewHolder == null || mLoadMoreViewHolder.itemView.getParent() != null) {
                    mLoadMoreViewHolder = new LoadMoreViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_load_more, parent, false));
                }
                // The footer holder is reused while its view is in no list; a second footer
                // asked for while it is shown gets a new one, which getLoadMoreViewHolder returns.
                return mLoadMoreViewHolder;
        }
        // Reached only for a view type other than the two constants, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.updateViewData(position);
    }

    @Override
    public int getItemCount() {
        // One extra position for the footer: a list of 3 gives 4 rows with the footer at position
        // 3, and an empty list still gives 1 row, the footer alone.
        return mList == null ? 0 : mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 entries getItemCount is 4, so position 3 is the footer and positions 0 to 2 are
        // items.
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_ITEM;
    }

    private class NormalViewHolder extends MyViewHolder {

        public NormalViewHolder(View view) {
            super(view);
        }

        @Override
        public void updateViewData(int position) {
        }
    }

    public class LoadMoreViewHolder extends MyViewHolder {
        private LinearLayout llLoading;
        private LinearLayout llNoMoreData;

        public LoadMoreViewHolder(View view) {
            super(view);
            this.llLoading = (LinearLayout) view.findViewById(R.id.ll_loading);
            this.llNoMoreData = (LinearLayout) view.findViewById(R.id.ll_no_more_data);

        }

        @Override
        public void updateViewData(int position) {

        }

        public void showLoading(){
            llLoading.setVisibility(View.VISIBLE);
            llNoMoreData.setVisibility(View.GONE);
        }
        /**
         * Always hides the loading row; noData only decides whether the no-more-data row shows, so
         * false leaves both rows hidden.
         */
        public void showNoMoreData(boolean noData){
            llLoading.setVisibility(View.GONE);
            if(noData){
                llNoMoreData.setVisibility(View.VISIBLE);
            }else {
                llNoMoreData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns null until onCreateViewHolder has built a footer holder, and after a second footer
     * is built it returns the newest one.
     */
    public LoadMoreViewHolder getLoadMoreViewHolder() {
        return mLoadMoreViewHolder;
    }
}
