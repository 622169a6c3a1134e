package com.elvivia.lib_comview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * 列表外层的下拉刷新容器（即 SwipeRefreshLayout，可按 SwipeRefreshLayout 使用）
 */
public class SwipeBackLayout extends SwipeRefreshLayout {

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
