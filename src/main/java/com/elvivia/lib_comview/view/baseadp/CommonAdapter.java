/*
 * Binds a list to a single row layout. getView gets a new or recycled ViewHolder and passes it,
 * with the item, to the subclass's convert. Selection is kept separately in a position-keyed map;
 * the check methods change it and refresh the list, and getCheckAtPos reads it back. Positions
 * missing from the map count as unchecked.
 */
package com.elvivia.lib_comview.view.baseadp;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView / GridView 通用适配器：一个 item 布局，子类在 convert 里填充每一行。
 * checkMap 记录各位置的选中状态（单选 setCheckAtPosFalse，多选 setCheckAtPosition）。
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;
    protected final int mItemLayoutId;
    /** 位置 -> 是否选中 */
    protected SparseBooleanArray checkMap = new SparseBooleanArray();

    public CommonAdapter(Context context, List<T> datas, int itemLayoutId) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = datas;
        this.mItemLayoutId = itemLayoutId;
    }

    /**
     * Same as the other constructor, with the last two arguments in the other order.
     */
    public CommonAdapter(Context context, int itemLayoutId, List<T> datas) {
        this(context, datas, itemLayoutId);
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem still needs a non-null list and a position in
        // range.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycling rests on the row view's tag. On reuse, the holder's position is updated before
        // convert runs.
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mItemLayoutId, position);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    /**
     * 填充一行
     */
    public abstract void convert(ViewHolder holder, T item);

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * 替换数据；调用方随后自行 notifyDataSetChanged
     */
    public void setDatas(List<T> datas) {
        // checkMap is left as is, so existing selections stay tied to their old positions.
        this.mDatas = datas;
    }

    /**
     * 单选：先全部置为未选中，isInit 为 true 时再选中 pos，然后刷新
     */
    public void setCheckAtPosFalse(int pos, boolean isInit) {
        // Only positions 0 to getCount()-1 are reset, by writing false for each.
        for (int i = 0; i < getCount(); i++) {
            checkMap.put(i, false);
        }
        if (isInit) {
            // For a position in range the toggle always lands on true, since it was just cleared.
            // For example, pos 2 in five rows gives all false, then row 2 true.
            checkMap.put(pos, !checkMap.get(pos, false));
        }
        notifyDataSetChanged();
    }

    /**
     * 多选：切换 pos 的选中状态并刷新
     */
    public void setCheckAtPosition(int pos) {
        // A missing entry reads as false, so the first call on a position selects it.
        checkMap.put(pos, !checkMap.get(pos, false));
        notifyDataSetChanged();
    }

    /**
     * 全部置为未选中并刷新
     */
    public void resetAtPosFalse() {
        // Clearing removes every entry, and missing entries read as unchecked.
        checkMap.clear();
        notifyDataSetChanged();
    }

    /**
     * 第一个选中的位置；没有选中时返回 -1
     */
    public int getCheckAtPos() {
        // Sparse array keys are kept in ascending order, so the first true found is the lowest
        // checked position.
        for (int i = 0; i < checkMap.size(); i++) {
            if (checkMap.valueAt(i)) {
                return checkMap.keyAt(i);
            }
        }
        return -1;
    }
}
