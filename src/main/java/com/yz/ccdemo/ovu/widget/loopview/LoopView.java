/*
 * Shows a looping or bounded list of strings, positioned by initPosition plus a pixel offset,
 * totalScrollY. A drag moves the offset directly. Releases and scrollBy call animateTo, which
 * animates to a whole row and then, if a listener is set, posts an OnItemSelectedRunnable. The
 * offset is never folded back into initPosition, so getSelectedItem and onDraw both combine the
 * two.
 */
package com.yz.ccdemo.ovu.widget.loopview;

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

import java.util.List;

/**
 * A vertical picker wheel of strings. The item in the middle band is the selected one; dragging
 * or flinging turns the wheel, which always comes to rest on an item and then reports it to the
 * OnItemSelectedListener. By default the wheel loops; setNotLoop makes it stop at both ends.
 */
public class LoopView extends View {

    /**
     * The view is seven rows tall; onDraw draws one more row past each edge.
     */
    private static final int ITEMS_VISIBLE = 7;

    private List<String> items;
    /**
     * setNotLoop is one-way; nothing shown turns looping back on.
     */
    private boolean isLoop = true;
    /**
     * The index shown at zero offset; only setItems and setCurrentPosition change it.
     */
    private int initPosition = 0;
    /** Scroll distance from initPosition, in pixels. */
    private float totalScrollY = 0;
    /**
     * Row height, 2.4 times the 16sp text size.
     */
    private final float itemHeight;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintLine = new Paint();
    private final GestureDetector gestureDetector;
    private ValueAnimator animator;
    private float lastY;

    /**
     * When null, a finished settle posts nothing.
     */
    OnItemSelectedListener onItemSelectedListener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        itemHeight = textSize * 2.4f;
        paintOuter.setTextSize(textSize);
        paintOuter.setColor(Color.parseColor("#AFAFAF"));
        paintCenter.setTextSize(textSize);
        paintCenter.setColor(Color.parseColor("#313131"));
        paintLine.setColor(Color.parseColor("#D5D5D5"));
        gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
    }

    public void setNotLoop() {
        isLoop = false;
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
        // Both are reset, so the first item sits in the middle.
        totalScrollY = 0;
        initPosition = 0;
        invalidate();
    }

    /** Shows the item at position in the middle, without reporting it. */
    public void setCurrentPosition(int position) {
        // A null list or an out-of-range position is ignored.
        if (items == null || position < 0 || position >= items.size()) {
            return;
        }
        // Stops a running settle so it neither reports nor moves the offset away from the new
        // position.
        cancelAnimation();
        initPosition = position;
        totalScrollY = 0;
        invalidate();
    }

    /** Same as setCurrentPosition. */
    public void setSelectedItem(int position) {
        setCurrentPosition(position);
    }

    /** The index of the item in the middle band, or -1 without items. */
    public int getSelectedItem() {
        if (items == null || items.isEmpty()) {
            return -1;
        }
        // With initPosition 2, offset -90 and 40 px rows, round(-2.25) = -2, giving 0. When
        // looping with 5 items, init 0 and offset -40, the result -1 wraps to 4.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        return normalize(index);
    }

    public void setListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** Flings the wheel with the given vertical velocity (pixels per second; down is positive). */
    void scrollBy(float velocityY) {
        cancelAnimation();
        // A 2000 px/s fling aims 500 px towards earlier items; animateTo then rounds and clamps
        // that.
        animateTo(totalScrollY - velocityY * 0.25f, 600);
    }

    /**
     * Needs a non-empty list: it takes a modulo by size when looping, or clamps to 0..size-1
     * otherwise.
     */
    private int normalize(int index) {
        int size = items.size();
        if (isLoop) {
            index %= size;
            return index < 0 ? index + size : index;
        }
        return Math.max(0, Math.min(size - 1, index));
    }

    /**
     * The bounds are whole rows counted from initPosition, so the first and last items can reach
     * the middle but not pass it.
     */
    private float clampScroll(float scroll) {
        if (isLoop || items == null || items.isEmpty()) {
            return scroll;
        }
        float min = -initPosition * itemHeight;
        float max = (items.size() - 1 - initPosition) * itemHeight;
        return Math.max(min, Math.min(max, scroll));
    }

    private void cancelAnimation() {
        if (animator != null) {
            // Removing listeners first keeps the onAnimationEnd fired by cancel from reporting a
            // selection.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    /** Turns the wheel to rest on the item nearest to target, then reports the selection. */
    private void animateTo(float target, long duration) {
        // Rounds the target to a row, then clamps it.
        float end = clampScroll(Math.round(target / itemHeight) * itemHeight);
        animator = ValueAnimator.ofFloat(totalScrollY, end);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                totalScrollY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                if (onItemSelectedListener != null) {
                    // Posting defers the report to the message queue, so it runs after this
                    // animation callback returns.
                    post(new OnItemSelectedRunnable(LoopView.this));
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * ITEMS_VISIBLE);
        // The width takes the parent's spec size whatever its mode; the height asks for seven
        // rows.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An empty wheel draws nothing, not even the centre lines.
        if (items == null || items.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintLine);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintLine);

        int steps = Math.round(totalScrollY / itemHeight);
        // The remainder after whole rows, used to shift every row by the same partial amount.
        float offset = totalScrollY - steps * itemHeight;
        int centerIndex = initPosition + steps;
        int half = ITEMS_VISIBLE / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = centerIndex + i;
            if (!isLoop && (index < 0 || index >= items.size())) {
                continue;
            }
            String text = items.get(normalize(index));
            float y = centerY + i * itemHeight - offset;
            // The row within half a row of the centre gets the darker centre paint.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? paintCenter : paintOuter;
            float x = (getWidth() - paint.measureText(text)) / 2f;
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items == null || items.isEmpty()) {
            // With no items, the touch goes to the default View handling.
            return super.onTouchEvent(event);
        }
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelAnimation();
                // Raw screen Y keeps the deltas independent of where the view itself sits.
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY = clampScroll(totalScrollY + dy);
                invalidate();
                break;
            default:
                // Any release or cancel that is not already animating snaps to the nearest row in
                // 200 ms. Even a tap goes through this, so it reports the current item afterwards.
                if (animator == null) {
                    animateTo(totalScrollY, 200);
                }
                break;
        }
        return true;
    }
}
