package com.yz.ccdemo.ovu.house.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing around RecyclerView items: each item gets half the horizontal space on its left
 * and right and half the vertical space above and below, so neighbours end up a full space apart.
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontalSpace;
    private final int mVerticalSpace;

    public CommonItemDecoration(int horizontalSpace, int verticalSpace) {
        mHorizontalSpace = horizontalSpace;
        mVerticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer division drops the odd pixel: a space of 5 gives 2 on each side, so neighbours
        // end up 4 apart. The list edges also get the half space.
        outRect.set(mHorizontalSpace / 2, mVerticalSpace / 2, mHorizontalSpace / 2, mVerticalSpace / 2);
    }
}
