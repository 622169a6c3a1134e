/*
 * Flattens a list of groups into one RecyclerView sequence in which each group starts with a
 * header row followed by its entries, so a grid can show titled sections. The type lookup, the
 * item lookup and the count all use the same position math: walk the groups and add each group's
 * size to a running offset. Because index 0 of each group is the header, group.size() includes the
 * header slot, and group.getItem(0) is bound as a String. Headers bind that string; entries bind a
 * person's name and post.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yz.ccdemo.ovu.R;
import com.yz.ccdemo.ovu.framework.model.SignArrangeModel;

import java.util.List;

public class MySecAdapter extends RecyclerView.Adapter {

    private List<SignArrangeModel.DataBean> list;

    /**
     * The header type must stay 0, because the activity's span lookup compares with the literal 0
     * to stretch headers over all five columns.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public MySecAdapter(List<SignArrangeModel.DataBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with groups of sizes 3 and 4: positions 0 and 3 are headers, and positions 1, 2,
        // 4, 5 and 6 are entries.
        int p = 0;
        for (SignArrangeModel.DataBean group : list) {
            int size = group.size();
            int index = position - p;
            // the first position of every group is its header
            if (index == 0) {
                return TYPE_HEADER;
            }
            p += size;
        }
        // Any position that is not a group start falls through to the entry type.
        return TYPE_ITEM;
    }

    public Object getItem(int position) {
        int p = 0;
        for (SignArrangeModel.DataBean group : list) {
            int size = group.size();
            int index = position - p;
            // index is the position relative to the current group's start; once it is below that
            // group's size, the position lies inside that group. Positions past every group give
            // null.
            if (index < size) {
                return group.getItem(index);
            }
            p += size;
        }
        return null;
    }

    /**
     * Swaps the backing list without notifying, so callers follow it with notifyDataSetChanged.
     */
    public void setmDates(List<SignArrangeModel.DataBean> dataBeans) {
        this.list = dataBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.gride_item, parent, false);
            return new GrideHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.linear_itme, parent, false);
            return new LinearHolder(inflate);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is re-derived from the position, so the casts below rely on getItemViewType and
        // onCreateViewHolder agreeing.
        if (getItemViewType(position) == TYPE_ITEM) {
            GrideHolder grideHolder = (GrideHolder) holder;
            grideHolder.setText(grideHolder.tv1, (((SignArrangeModel.DataBean.PersonsBean) getItem(position))).getName());
            grideHolder.setText(grideHolder.tv2, (((SignArrangeModel.DataBean.PersonsBean) getItem(position))).getPostName());
        } else {
            ((LinearHolder) holder).setText((String) getItem(position) + " ");
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // A null list yields zero rows.
        if (list != null) {
            for (SignArrangeModel.DataBean group : list) {
                count += group.size();
            }
        }
        return count;
    }

    public static class GrideHolder extends RecyclerView.ViewHolder {
        TextView tv1, tv2;

        public GrideHolder(View itemView) {
            super(itemView);
            tv1 = (TextView) itemView.findViewById(R.id.tv1);
            tv2 = (TextView) itemView.findViewById(R.id.tv2);
        }

        public void setText(TextView tv, String name) {
            tv.setText(name);
        }
    }

    public static class LinearHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public LinearHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tvtitle);
        }

        public void setText(String text) {
            textView.setText(text);
        }
    }


}
