/*
 * Draws a 270-degree arc whose start angle comes from the uptime clock. While the view is shown,
 * each draw schedules the next one 50 ms later, so the arc spins one full turn per second.
 */
package com.elvivia.lib_comview.view.selview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 公共页面框架里的“加载中”动画：一段旋转的圆弧。只在显示时重绘。
 */
public class MyGifView extends View {

    private static final long FRAME_DELAY_MS = 50;
    /** 转一圈的时间 */
    private static final long ROUND_MS = 1000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public MyGifView(Context context) {
        this(context, null);
    }

    public MyGifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyGifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.parseColor("#3F9CF9"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        if (size <= 0) {
            return;
        }
        // The stroke is a tenth of the size, and the radius is pulled in by a full stroke, so the
        // arc stays inside the content area.
        float stroke = size / 10f;
        mPaint.setStrokeWidth(stroke);
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float r = size / 2f - stroke;
        mRect.set(cx - r, cy - r, cx + r, cy + r);
        // The angle comes from the clock, not a frame counter, so skipped frames don't slow the
        // spin; at uptime 12250 ms it is 250/1000 of a turn, or 90 degrees.
        float angle = (SystemClock.uptimeMillis() % ROUND_MS) * 360f / ROUND_MS;
        canvas.drawArc(mRect, angle, 270, false, mPaint);
        // When the view is not shown, no further frame is posted and the loop stops until the view
        // is next drawn.
        if (isShown()) {
            postInvalidateDelayed(FRAME_DELAY_MS);
        }
    }
}
