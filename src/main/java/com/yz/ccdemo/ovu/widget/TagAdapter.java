package com.yz.ccdemo.ovu.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tags of a TagFlowLayout and the positions to show as checked. A list given to the
 * constructor is kept by reference: change it and call notifyDataChanged to redraw.
 */
public abstract class TagAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;
    /**
     * This stores positions, not items. After tags are inserted or removed, a position may point
     * at a different tag.
     */
    private final HashSet<Integer> mCheckedPosList = new HashSet<>();

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public TagAdapter(T[] datas) {
        // An array is copied into a new list, unlike a List, which is kept by reference.
        mTagDatas = new ArrayList<>(Arrays.asList(datas));
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    /** Checks the tag at position (and only it) and redraws. */
    public void setSelected(int position) {
        // This replaces any earlier selection instead of adding to it.
        mCheckedPosList.clear();
        mCheckedPosList.add(position);
        notifyDataChanged();
    }

    /** Checks exactly these positions and redraws. */
    public void setSelectedList1(Set<Integer> set) {
        mCheckedPosList.clear();
        // A null set leaves nothing checked.
        if (set != null) {
            mCheckedPosList.addAll(set);
        }
        notifyDataChanged();
    }

    /** Forgets the checked positions; the layout keeps showing them until it is redrawn. */
    public void clearCheckedPosList() {
        mCheckedPosList.clear();
    }

    HashSet<Integer> getPreCheckedList() {
        // Returns the set itself, not a copy, so changes made through it reach the adapter.
        return mCheckedPosList;
    }

    public int getCount() {
        // A null list given to the constructor counts as zero tags.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        // This does nothing until a layout has registered its listener.
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
