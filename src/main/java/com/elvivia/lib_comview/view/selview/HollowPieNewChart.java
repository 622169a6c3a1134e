/*
 * Draws a ring chart from a private copy of PieDataEntity items. On each draw it fits the largest
 * ring inside the padding, adds up the positive values, and gives each positive item an arc whose
 * angle is its share of 360 degrees. Items with a value of zero or less are left out of both the
 * total and the drawing.
 */
package com.elvivia.lib_comview.view.selview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 空心饼图（圆环）：每个 PieDataEntity 按数值占比画一段圆弧，从 12 点方向顺时针排列。
 * 没有数据或数值总和为 0 时画一个灰色圆环。
 */
public class HollowPieNewChart extends View {

    private static final int EMPTY_COLOR = Color.parseColor("#e5e5e5");
    /** 圆环宽度占半径的比例 */
    private static final float RING_RATIO = 0.3f;

    private final List<PieDataEntity> mDataList = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public HollowPieNewChart(Context context) {
        this(context, null);
    }

    public HollowPieNewChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HollowPieNewChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Copies the entries into the chart's own list, so later changes to the caller's list are not
     * seen until this is called again.
     */
    public void setDataList(List<PieDataEntity> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The smaller content side sets the size; 200x100 px gives radius 50, ring 15 and path
        // radius 42.5.
        float radius = Math.min(w, h) / 2f;
        if (radius <= 0) {
            return;
        }
        float ring = radius * RING_RATIO;
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        // A stroke is centred on its path, so pulling the path in by half the ring keeps the outer
        // edge at the radius; with radius 50 and ring 15 the band runs from 35 to 50.
        float r = radius - ring / 2f;
        mRect.set(cx - r, cy - r, cx + r, cy + r);
        mPaint.setStrokeWidth(ring);

        float total = 0;
        for (PieDataEntity entity : mDataList) {
            if (entity.getValue() > 0) {
                total += entity.getValue();
            }
        }
        if (total <= 0) {
            mPaint.setColor(EMPTY_COLOR);
            canvas.drawArc(mRect, 0, 360, false, mPaint);
            return;
        }
        // drawArc counts 0 degrees at 3 o'clock, clockwise; -90 starts at 12 o'clock.
        float start = -90;
        for (PieDataEntity entity : mDataList) {
            if (entity.getValue() <= 0) {
                continue;
            }
            // Values 1 and 3 give a total of 4, so sweeps are 90 and 270 degrees.
            float sweep = entity.getValue() / total * 360f;
            mPaint.setColor(entity.getColor());
            canvas.drawArc(mRect, start, sweep, false, mPaint);
            start += sweep;
        }
    }
}
