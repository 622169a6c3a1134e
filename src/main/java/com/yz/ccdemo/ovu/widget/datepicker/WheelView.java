/*
 * Renders a vertical picker over a WheelAdapter. Dragging, flinging and scroll() all feed one
 * float offset, scrollOffset, which is measured from currentItem. A drag changes the offset
 * directly. Fling, scroll() and a touch release call settle, which animates the offset to a whole
 * row boundary. When that animation ends, finishScrolling folds the offset into currentItem,
 * resets it to zero and notifies listeners, while the scrolling flag pairs each onScrollingStarted
 * with one onScrollingFinished.
 */
package com.yz.ccdemo.ovu.widget.datepicker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel showing visibleItems items of a WheelAdapter, the current one in the middle.
 * Dragging, flinging or scroll() turns it; when it comes to rest on an item, that item becomes the
 * current one and the scrolling listeners hear onScrollingFinished (after onScrollingStarted).
 * A cyclic wheel wraps around; otherwise it stops at the first and last items.
 */
public class WheelView extends View {

    private WheelAdapter adapter;
    private int currentItem = 0;
    private int visibleItems = 5;
    private boolean cyclic = false;
    /** How far the wheel is turned past currentItem, in pixels (positive = towards later items). */
    private float scrollOffset = 0;
    /**
     * True from startScrolling until finishScrolling; a release only settles a wheel that was
     * dragged.
     */
    private boolean scrolling = false;
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final Paint paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintLine = new Paint();
    /**
     * Row height, 2.2 times the 16sp text size; every offset, clamp and draw position is measured
     * in it.
     */
    private final float itemHeight;
    private final GestureDetector gestureDetector;
    /**
     * The running settle animation, or null; a release checks it so a running fling is not
     * restarted.
     */
    private ValueAnimator animator;
    /**
     * Y of the previous touch in view coordinates, so each ACTION_MOVE adds only the distance
     * since the last event.
     */
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        itemHeight = textSize * 2.2f;
        paintText.setTextSize(textSize);
        paintText.setColor(Color.parseColor("#999999"));
        paintCenter.setTextSize(textSize);
        paintCenter.setColor(Color.parseColor("#333333"));
        paintLine.setColor(Color.parseColor("#E5E5E5"));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A downward fling (positive velocityY) lowers the offset towards earlier items;
                // 1000 px/s aims 200 px back before settle rounds it. Returning true keeps
                // onTouchEvent from also settling on this ACTION_UP.
                settle(scrollOffset - velocityY * 0.2f, 500);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidateLayouts();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        cyclic = isCyclic;
        invalidate();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Makes index the current item at once, without notifying. */
    public void setCurrentItem(int index) {
        // In cyclic mode normalize takes a modulo by the count, so an empty adapter must return
        // before it.
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        currentItem = normalize(index);
        scrollOffset = 0;
        invalidate();
    }

    /** Call after the adapter's data changed: keeps the current item inside the new range. */
    public void invalidateLayouts() {
        int count = itemsCount();
        // An empty adapter resets to item 0 instead of calling normalize, which needs a count
        // above zero.
        currentItem = count == 0 ? 0 : normalize(currentItem);
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    /** Turns the wheel by itemsToScroll items in time ms; 0 items still reports start and finish. */
    public void scroll(int itemsToScroll, int time) {
        // Stops any running settle first; its listeners are removed, so the cancelled animation
        // does not finish this scroll early.
        cancelAnimation();
        startScrolling();
        settle(scrollOffset + itemsToScroll * itemHeight, time);
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /**
     * A cyclic wheel wraps: with count 12 and index -1, -1 % 12 is -1, then 11. Otherwise the
     * index is clamped to 0..count-1.
     */
    private int normalize(int index) {
        int count = itemsCount();
        if (cyclic) {
            index %= count;
            return index < 0 ? index + count : index;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    /**
     * Limits a non-cyclic wheel to its items: 5 items, currentItem 1 and 44 px rows keep the
     * offset within -44..132. The bounds are whole rows, so a rounded offset stays on a boundary.
     */
    private float clampOffset(float offset) {
        if (cyclic) {
            return offset;
        }
        int count = itemsCount();
        float min = -currentItem * itemHeight;
        float max = Math.max(0, count - 1 - currentItem) * itemHeight;
        return Math.max(min, Math.min(max, offset));
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            // Iterates over a copy, so a listener can register another listener during its
            // callback.
            for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) {
                l.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        // Rounds to the nearest row: an offset of 50 with 44 px rows moves one item, which is then
        // wrapped or clamped.
        int steps = Math.round(scrollOffset / itemHeight);
        if (itemsCount() > 0) {
            currentItem = normalize(currentItem + steps);
        }
        scrollOffset = 0;
        invalidate();
        // onScrollingFinished is only sent when onScrollingStarted was sent for this scroll.
        if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) {
                l.onScrollingFinished(this);
            }
        }
    }

    private void cancelAnimation() {
        if (animator != null) {
            // Cancelling an Animator also fires onAnimationEnd, so the listeners come off first to
            // keep finishScrolling from running.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    /** Animates to the item boundary nearest to target, then finishes the scroll. */
    private void settle(float target, long duration) {
        // Target 100 with 44 px rows gives round(2.27) = 2, so 88, which is then clamped.
        float end = clampOffset(Math.round(target / itemHeight) * itemHeight);
        animator = ValueAnimator.ofFloat(scrollOffset, end);
        // Negative durations become 0.
        animator.setDuration(Math.max(0, duration));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollOffset = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                finishScrolling();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getSuggestedMinimumWidth();
        if (adapter != null) {
            // Wide enough for the longest item plus two characters, each counted as the width of
            // "0".
            width = Math.max(width, (int) (paintCenter.measureText("0") * (adapter.getMaximumLength() + 2)));
        }
        // Asks for exactly visibleItems rows of height.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize((int) (itemHeight * visibleItems), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintLine);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintLine);
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        // Splits the offset into whole rows and a remainder: offset 50 with 44 px rows gives steps
        // 1 and rest 6, so the next item is drawn 6 px above the centre.
        int steps = Math.round(scrollOffset / itemHeight);
        float rest = scrollOffset - steps * itemHeight;
        int center = currentItem + steps;
        // One extra row past each edge, so rows sliding in are drawn; 5 visible items give i from
        // -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = center + i;
            if (!cyclic && (index < 0 || index >= count)) {
                continue;
            }
            String text = adapter.getItem(normalize(index));
            if (text == null) {
                continue;
            }
            float y = centerY + i * itemHeight - rest;
            // The row within half a row of the centre gets the darker centre paint.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? paintCenter : paintText;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs vertically on y.
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch unconsumed when the view is disabled or empty.
        if (!isEnabled() || itemsCount() == 0) {
            return false;
        }
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelAnimation();
                lastY = event.getY();
                if (getParent() != null) {
                    // Stops the parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                startScrolling();
                // Dragging up makes the offset larger, which moves towards later items.
                scrollOffset = clampOffset(scrollOffset + (lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                break;
            default:
                // A release or cancel after a drag snaps to the nearest row in 150 ms; a tap with
                // no move leaves scrolling false and does nothing.
                if (animator == null && scrolling) {
                    settle(scrollOffset, 150);
                }
                break;
        }
        return true;
    }
}
