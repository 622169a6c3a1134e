/* Stand-in for SmartRefreshLayout 1.x (the library is not served here). A FrameLayout around its content
   with pull-to-refresh: when the content is scrolled to its top, a downward drag moves the content down
   at half the finger's speed; released beyond 60dp it starts a refresh, i.e. calls
   OnRefreshListener.onRefresh, and starts no other one until finishRefresh. autoRefresh() starts one
   from code. The app never loads more through it, so there is no load-more gesture and finishLoadmore
   does nothing. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Starts a refresh as a completed pull would. */
    public boolean autoRefresh() {
        if (refreshing) {
            return false;
        }
        refreshing = true;
        // The listener runs synchronously here, where the library first animates the header open
        // and calls it afterwards.
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /**
     * This snaps the content back at once and ignores success, where the library animates the
     * header closed and can show a failed state.
     */
    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        refreshing = false;
        settle();
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore(boolean success) {
        return this;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void settle() {
        if (content() != null) {
            content().setTranslationY(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = content();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && content != null && event.getY() - downY > touchSlop
                        && !content.canScrollVertically(-1)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = content();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (content != null && !refreshing) {
                    content.setTranslationY(Math.max(0, (event.getY() - downY) / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
                boolean pulled = content != null
                        && content.getTranslationY() > 60 * getResources().getDisplayMetrics().density;
                dragging = false;
                settle();
                if (pulled) {
                    autoRefresh();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
