package com.yz.ccdemo.ovu.ui.activity.view.matter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A bottom panel that the user drags up and down over the map. It rests in one of three states:
 * 0 opened (content at the top), 1 half open, 2 closed (only a strip of exitHeight stays visible).
 * A drag ends in the nearest state; every state change is reported with onScrollChange, and
 * while dragging onScrollProgress reports how far open the panel is (100 = opened, 0 = closed).
 */
public class ScrollLayout extends FrameLayout {

    public interface OnScrollChangedListener {
        void onScrollProgress(int progress);

        void onScrollChange(int currentIndex);
    }

    private OnScrollChangedListener mListener;
    private int mCurrentIndex = 0;
    private final int mExitHeight;
    private final int mTouchSlop;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The closed strip is 60dp; at density 3 that is 180px.
        mExitHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mListener = listener;
    }

    /** Moves the panel to state index (0 opened, 1 half open, 2 closed). */
    public void toggle(int index) {
        // Out-of-range indexes are ignored. A valid index is reported even when it equals the
        // current one.
        if (index < 0 || index > 2) {
            return;
        }
        // A negative scrollY draws the content lower, so the offset is the gap from the top.
        scrollTo(0, -offsetOf(index));
        setIndex(index);
    }

    private int maxOffset() {
        // This is clamped at 0 so a view shorter than the strip never gets a negative range.
        return Math.max(0, getHeight() - mExitHeight);
    }

    private int offsetOf(int index) {
        // For a height of 1180px with a 180px strip: opened is 0, half is 500, closed is 1000.
        return index == 0 ? 0 : index == 1 ? maxOffset() / 2 : maxOffset();
    }

    private void setIndex(int index) {
        mCurrentIndex = index;
        if (mListener != null) {
            mListener.onScrollChange(index);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Offsets depend on height, so the current state is re-applied after every resize.
        scrollTo(0, -offsetOf(mCurrentIndex));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Events are taken from children only after moving past the touch slop, so taps
                // still reach them.
                if (Math.abs(ev.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                    // mLastY is restarted here so the first drag step does not jump by the slop
                    // distance.
                    mLastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getY();
                // Touches below the panel's visible top fall through to what lies under it.
                return event.getY() >= -getScrollY();
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getY() - mLastY;
                mLastY = event.getY();
                // The new offset is clamped to the range 0 to maxOffset().
                int offset = (int) Math.max(0, Math.min(maxOffset(), -getScrollY() + dy));
                scrollTo(0, -offset);
                if (mListener != null && maxOffset() > 0) {
                    // Progress rises as the panel opens: an offset of 250 out of 1000 reports 75.
                    mListener.onScrollProgress(100 - offset * 100 / maxOffset());
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int offset = -getScrollY();
                int nearest = 0;
                for (int i = 1; i <= 2; i++) {
                    // The comparison is strict, so on a tie the lower index (more open) wins.
                    if (Math.abs(offsetOf(i) - offset) < Math.abs(offsetOf(nearest) - offset)) {
                        nearest = i;
                    }
                }
                mDragging = false;
                toggle(nearest);
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }
}
