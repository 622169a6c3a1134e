/*
 * A RecyclerView that refuses the rest of a touch drag once the list sits at its top and the
 * finger moves downward, so an enclosing view can take the gesture instead. The flag set in
 * ACTION_MOVE is cleared again on each new press, release or cancel.
 */
package com.yz.ccdemo.ovu.ui.activity.view.matter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScrollRecyclerView extends RecyclerView {
    public float lastY;
    /**
     * Static, so every instance shares this one flag. It is reset to true on each down, up and
     * cancel event.
     */
    public static boolean canScroll = true;

    public ScrollRecyclerView(Context context) {
        this(context, null);
    }

    public ScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                canScroll = true;
                super.onTouchEvent(e);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once the flag is false, later moves in the same gesture return false at once and
                // never reach super.
                if (canScroll == false) {
                    return false;
                }
                // Positive when the finger moves up. For example, lastY 300 and y 320 give -20, a
                // downward drag.
                int move = (int) (lastY-y);
                lastY = y;
                //最上面不允许向下加载
                if (isTop() && move <= 0) {
                    canScroll = false;
                } else {
                    canScroll = true;
                }
                super.onTouchEvent(e);
                return canScroll;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                canScroll = true;
                super.onTouchEvent(e);
                return true;

        }
        return super.onTouchEvent(e);
    }

    /**
     * True only with a LinearLayoutManager, where the first visible position is 0 or less and the
     * first child's top is not above the padding edge.
     */
    private boolean isTop() {
        final RecyclerView.LayoutManager layoutManager=getLayoutManager();
        if(layoutManager!=null&&layoutManager instanceof LinearLayoutManager){
            int firstVisibleItemPosition = ((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition();
            View topChildView=getChildAt(0);
            return topChildView != null && firstVisibleItemPosition <= 0 && topChildView.getTop() >= 0;
        }
        return false;
    }
}
