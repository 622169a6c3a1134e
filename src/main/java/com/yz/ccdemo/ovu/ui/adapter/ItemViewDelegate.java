/*
 * Describes one row type in a list: which layout it uses, whether a given item at a position
 * belongs to it, and how to bind it.
 */
package com.yz.ccdemo.ovu.ui.adapter;

public interface ItemViewDelegate<T>
{
    int getItemViewLayoutId();
    boolean isForViewType(T item, int position);
    void convert(ViewHolder holder, T t, int position);
}
