/*
 * Caches one row's child views by id and offers chained setters over them; addOnClickListener
 * routes a child's clicks to the adapter's child-click listener with the row's current position.
 */
package com.hq.lib_baserecycle;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder of {@link BaseQuickAdapter}: finds child views once and sets them by id. Child
 * views registered with {@link #addOnClickListener(int)} report their clicks to the adapter's
 * OnItemChildClickListener with the row's position.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * A miss stores whatever findViewById returned, even null; a null entry reads as absent, so
     * that id is searched again on the next call.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * Set by BaseQuickAdapter when it creates the holder; while it is null, child clicks do
     * nothing.
     */
    void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The cast is unchecked: asking for the wrong type, such as setText on an ImageView id, fails
     * with ClassCastException in the caller.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseViewHolder addOnClickListener(int viewId) {
        View view = getView(viewId);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position and listener are read at click time, so a listener set after binding
                // still gets clicks and a recycled holder reports its current row.
                int position = getAdapterPosition();
                if (adapter != null && position != RecyclerView.NO_POSITION
                        && adapter.getOnItemChildClickListener() != null) {
                    adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, position);
                }
            }
        });
        return this;
    }
}
