/*
 * Keeps a running vertical scroll offset and the last scroll direction, and passes them to one
 * ObservableScrollViewCallbacks. A touch down caught in onInterceptTouchEvent starts a gesture: it
 * sets the flags, saves the offset and resets the direction. Each onScrolled then updates offset
 * and direction and reports them. Up or cancel in onTouchEvent clears the flags and reports the
 * final direction. Touch tracking runs only while callbacks are set, but onScrolled updates offset
 * and direction in every case.
 */
package com.elvivia.lib_comview.view.observable;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可以观察滚动距离与方向的 RecyclerView。scrollY 为累计的竖直滚动距离。
 */
public class ObservableRecyclerView extends RecyclerView {

    private ObservableScrollViewCallbacks mCallbacks;
    private int mScrollY;
    /**
     * Offset saved at the last down, compared on release to detect a gesture that ended where it
     * began.
     */
    private int mDownScrollY;
    /**
     * True from down until the first reported scroll, so only the first onScrollChanged of a
     * gesture gets true.
     */
    private boolean mFirstScroll;
    private boolean mDragging;
    private ScrollState mScrollState = ScrollState.STOP;

    public ObservableRecyclerView(Context context) {
        super(context);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewCallbacks(ObservableScrollViewCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // The offset comes from summed deltas, not from the layout, and is floored at 0: at 10, a
        // dy of -30 gives 0, not -20.
        mScrollY = Math.max(0, mScrollY + dy);
        // A dy of 0 leaves the previous direction in place.
        if (dy > 0) {
            mScrollState = ScrollState.UP;
        } else if (dy < 0) {
            mScrollState = ScrollState.DOWN;
        }
        if (mCallbacks != null) {
            mCallbacks.onScrollChanged(mScrollY, mFirstScroll, mDragging);
            if (mFirstScroll) {
                mFirstScroll = false;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercept sees ACTION_DOWN before any child can consume it, so taps that start on an
        // item still begin a gesture.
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
                    // No net movement means STOP even if the list scrolled away and back, e.g.
                    // down at 100, released at 100.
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
