/*
 * Paints a light grey 1-pixel line along the bottom and right edge of every attached child,
 * beneath the children, so neighbouring cells share a single line and the grid has no top or left
 * border.
 */
package com.yz.ccdemo.ovu.ui.activity.view.signin;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Thin grey grid lines below and to the right of each calendar cell.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();

    public GridItemDecoration() {
        mPaint.setColor(Color.parseColor("#E5E5E5"));
        mPaint.setStrokeWidth(1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        // Only the children attached right now are visited; cells get their lines as they are laid
        // out and scrolled in.
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            c.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), mPaint);
            c.drawLine(child.getRight(), child.getTop(), child.getRight(), child.getBottom(), mPaint);
        }
    }
}
