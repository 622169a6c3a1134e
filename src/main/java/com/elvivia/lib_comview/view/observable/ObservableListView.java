/*
 * Estimates how far a ListView is scrolled and reports the offset and touch phases to callbacks.
 * Its own scroll listener is installed on the superclass, and any listener a caller sets becomes a
 * delegate, so each scroll event reaches the caller and also triggers a new estimate. Touch
 * handling marks when a drag starts and ends. That sets the first-scroll and dragging flags sent
 * with each offset, and the direction reported on release.
 */
package com.elvivia.lib_comview.view.observable;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 可以观察滚动距离与方向的 ListView。scrollY 由已测得的各行高度累加估算。
 */
public class ObservableListView extends ListView {

    private ObservableScrollViewCallbacks mCallbacks;
    /** 位置 -> 行高 */
    private final SparseIntArray mChildHeights = new SparseIntArray();
    private int mScrollY;
    private int mDownScrollY;
    private int mPrevScrollY;
    private boolean mFirstScroll;
    private boolean mDragging;
    private ScrollState mScrollState = ScrollState.STOP;
    private OnScrollListener mOriginalScrollListener;

    private final OnScrollListener mScrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (mOriginalScrollListener != null) {
                mOriginalScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (mOriginalScrollListener != null) {
                mOriginalScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            onScrollChanged();
        }
    };

    public ObservableListView(Context context) {
        super(context);
        init();
    }

    public ObservableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ObservableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Calling the superclass directly keeps the override below from storing the internal
        // listener as the delegate.
        super.setOnScrollListener(mScrollListener);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // The caller's listener is kept as a delegate rather than replacing the internal one.
        mOriginalScrollListener = l;
    }

    public void setScrollViewCallbacks(ObservableScrollViewCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    private void onScrollChanged() {
        // Without callbacks or visible rows nothing is computed, and mScrollY keeps its last
        // value.
        if (mCallbacks == null || getChildCount() == 0) {
            return;
        }
        int first = getFirstVisiblePosition();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            mChildHeights.put(first + i, child.getHeight());
        }
        int skipped = 0;
        for (int pos = 0; pos < first; pos++) {
            // Sums the heights of every row above the first visible one. For example, known
            // heights 100 and 120, then an unseen row filled in as 80, give 300.
            skipped += mChildHeights.get(pos, getChildAt(0).getHeight());
        }
        // The first child's top is zero or negative when it is partly scrolled off, so subtracting
        // it adds the hidden part: 300 with top -30 gives 330.
        mScrollY = skipped - getChildAt(0).getTop();
        // A growing offset means the content moved up. An unchanged offset keeps the previous
        // direction.
        if (mPrevScrollY < mScrollY) {
            mScrollState = ScrollState.UP;
        } else if (mScrollY < mPrevScrollY) {
            mScrollState = ScrollState.DOWN;
        }
        mPrevScrollY = mScrollY;
        mCallbacks.onScrollChanged(mScrollY, mFirstScroll, mDragging);
        // The first-scroll flag is true only for the first callback after a down event.
        if (mFirstScroll) {
            mFirstScroll = false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Interception sees the down event before any row can take it, so the drag start is
        // recorded even when a row handles the touch.
        if (mCallbacks != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mFirstScroll = mDragging = true;
            mDownScrollY = mScrollY;
            mScrollState = ScrollState.STOP;
            mCallbacks.onDownMotionEvent();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mCallbacks != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mFirstScroll = mDragging = false;
                    // If there was no net movement since the down event, STOP is reported;
                    // otherwise the last direction is reported.
                    if (mScrollY == mDownScrollY) {
                        mScrollState = ScrollState.STOP;
                    }
                    mCallbacks.onUpOrCancelMotionEvent(mScrollState);
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
