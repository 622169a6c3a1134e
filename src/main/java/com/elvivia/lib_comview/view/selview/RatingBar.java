/*
 * A horizontal LinearLayout that builds five ImageView stars in its constructor. Each star shows
 * an oval drawable: filled, empty, or half-filled. setStar clamps the rating, and refreshStars
 * repaints every star from mStar and the step size. While clickable and enabled, onTouchEvent
 * turns each touch x into a rating with ratingAt, stores it with setStar and reports it to the
 * listener.
 */
package com.elvivia.lib_comview.view.selview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 星级评分条：一排 5 颗星（亮色实心、灰色空心、半颗），可点击 / 滑动打分。
 * 步长 Full 时只取整颗星，Half 时可取半颗。setClickable(false)（或 setmClickable(false)）后只用于显示。
 */
public class RatingBar extends LinearLayout {

    public enum StepSize {
        Half, Full
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private static final int STAR_COUNT = 5;
    private static final int STAR_SIZE_DP = 20;
    private static final int STAR_SPACE_DP = 4;
    private static final int COLOR_FILL = Color.parseColor("#FFB400");
    private static final int COLOR_EMPTY = Color.parseColor("#DDDDDD");

    private OnRatingChangeListener mListener;
    private StepSize mStepSize = StepSize.Full;
    private boolean mClickable = true;
    /**
     * Always between 0 and 5 after setStar; Full step still stores fractional values passed in by
     * callers.
     */
    private float mStar;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // dp values are truncated to pixels; at density 3 a star is 60 px with 12 px gaps.
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (STAR_SIZE_DP * density);
        int space = (int) (STAR_SPACE_DP * density);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            LayoutParams lp = new LayoutParams(size, size);
            // The margin goes only before stars after the first, so the row has no leading gap.
            if (i > 0) {
                lp.leftMargin = space;
            }
            addView(star, lp);
        }
        refreshStars();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    public void setStepSize(StepSize stepSize) {
        mStepSize = stepSize;
        // Repainted because whether a fraction shows as a half star depends on the step.
        refreshStars();
    }

    /**
     * 是否允许半颗星（等同于 setStepSize(Half / Full)）
     */
    public void halfStar(boolean half) {
        setStepSize(half ? StepSize.Half : StepSize.Full);
    }

    /**
     * 是否可以点击打分
     */
    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // mClickable, not View's own flag, decides in onTouchEvent whether touches change the
        // rating.
        mClickable = clickable;
    }

    public void setmClickable(boolean clickable) {
        setClickable(clickable);
    }

    /**
     * 显示的星数（0 到 5）
     */
    public void setStar(float star) {
        // Out-of-range input is clamped, e.g. 7 becomes 5 and -1 becomes 0.
        mStar = Math.max(0, Math.min(STAR_COUNT, star));
        refreshStars();
    }

    private void refreshStars() {
        int full = (int) mStar;
        // With mStar 3.5, stars 0–2 are filled. Under Half, star 3 is half-filled; under Full it
        // is empty. A fraction below 0.5, such as 3.4, shows no half star.
        boolean half = mStepSize == StepSize.Half && mStar - full >= 0.5f;
        for (int i = 0; i < getChildCount(); i++) {
            ImageView star = (ImageView) getChildAt(i);
            if (i < full) {
                star.setImageDrawable(oval(COLOR_FILL));
            } else if (i == full && half) {
                star.setImageDrawable(halfStar());
            } else {
                star.setImageDrawable(oval(COLOR_EMPTY));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When not clickable or disabled, touches get LinearLayout's default handling and the
        // rating stays the same.
        if (!mClickable || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float rating = ratingAt(event.getX());
                // A move within the same star does not repeat the callback, but the release always
                // reports the rating, even if it is unchanged.
                if (rating != mStar || event.getActionMasked() == MotionEvent.ACTION_UP) {
                    setStar(rating);
                    if (mListener != null) {
                        mListener.onRatingChange(mStar);
                    }
                }
                return true;
            default:
                // Other actions are consumed as well, so the layout keeps receiving the gesture.
                return true;
        }
    }

    /**
     * 触点所在的星：整颗步长时取这一颗，半颗步长时落在左半边取半颗；最少一颗（半颗）
     */
    private float ratingAt(float x) {
        float min = mStepSize == StepSize.Half ? 0.5f : 1f;
        float rating = min;
        // Stars are scanned left to right and the last one whose left edge is at or before x wins.
        // x in a gap, or past the last star, gives a fraction above 1 and so a whole star.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x < child.getLeft()) {
                break;
            }
            // Before layout a star has width 0, and the fraction is taken as 1 to avoid dividing
            // by zero.
            float fraction = child.getWidth() == 0 ? 1f : (x - child.getLeft()) / child.getWidth();
            // With 60 px stars 72 px apart, x=100 lands in star 1 at fraction 0.47. Half gives 1.5
            // and Full gives 2.
            if (mStepSize == StepSize.Half && fraction <= 0.5f) {
                rating = i + 0.5f;
            } else {
                rating = i + 1;
            }
        }
        return Math.max(min, rating);
    }

    /**
     * A new drawable is made for each star on every refresh, so stars never share drawable state.
     */
    private static Drawable oval(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        return d;
    }

    private static Drawable halfStar() {
        ClipDrawable left = new ClipDrawable(oval(COLOR_FILL), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        // ClipDrawable levels run from 0 to 10000, so 5000 shows the left half of the filled oval
        // over the empty one.
        left.setLevel(5000);
        return new LayerDrawable(new Drawable[]{oval(COLOR_EMPTY), left});
    }
}
