/*
 * Reserves mSize pixels to the right of and below every RecyclerView item through getItemOffsets.
 * onDraw then paints those reserved strips with mPaint, in one pass over the attached children
 * each time it runs.
 */
package com.yz.ccdemo.ovu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider lines of the given thickness and colour to the right of and below every item, for
 * list and grid RecyclerViews.
 */
public class GridItemDividerDecoration extends RecyclerView.ItemDecoration {

    private final int mSize;
    private final Paint mPaint = new Paint();

    public GridItemDividerDecoration(Context context, @DimenRes int sizeRes, @ColorRes int colorRes) {
        mSize = context.getResources().getDimensionPixelSize(sizeRes);
        mPaint.setColor(ContextCompat.getColor(context, colorRes));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Left and top stay zero, so each gap comes only from the right and bottom of the item
        // before it.
        outRect.set(0, 0, mSize, mSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Edges are pushed out by the margins so the strips start where the reserved offset
            // begins. Example with mSize 2 and an item ending at right 100, bottom 50: the bottom
            // strip covers x from left to 102 and y from 50 to 52, and the right strip covers x
            // from 100 to 102 and y from top to 50.
            int left = child.getLeft() - lp.leftMargin;
            int top = child.getTop() - lp.topMargin;
            int right = child.getRight() + lp.rightMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            // below the item, under its right divider as well
            c.drawRect(left, bottom, right + mSize, bottom + mSize, mPaint);
            // right of the item
            c.drawRect(right, top, right + mSize, bottom, mPaint);
        }
    }
}
