/*
 * Adds nothing to RecyclerView: its three constructors forward unchanged, so layout direction,
 * items and scrolling come only from the LayoutManager and adapter the caller sets.
 */
package com.elvivia.lib_comview.view.selview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 横向滚动的图片条（RecyclerView，由调用方设置横向 LayoutManager）
 */
public class ScrollRecycler extends RecyclerView {

    public ScrollRecycler(Context context) {
        super(context);
    }

    public ScrollRecycler(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecycler(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
