/* Stand-in for MPAndroidChart 3.0's bar/line chart base (the library is not served here). A View that
   draws, with Canvas: the left y axis labels (5 steps), the x labels (value formatter, at least
   granularity apart, about 6 of them), the left axis limit lines, the data (subclass), a legend of the
   series labels and the description. The y range covers the data and the limit lines (and 0 for bars). */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private boolean pinchZoom;
    private T data;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    private float left, top, right, bottom, xMin, xMax, yMin, yMax;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    /**
     * The flag is stored but nothing reads it, since this stub handles no touch at all;
     * MPAndroidChart zooms both axes together when it is set.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /** Recomputes the ranges after the data changed. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /** Extra x range on each side (bars need half a bar). */
    protected float xPadding() {
        return 0;
    }

    /** Whether the y range always reaches 0 (bars grow from 0). */
    protected boolean includesZero() {
        return false;
    }

    protected abstract void drawData(Canvas canvas);

    protected float toPixelX(float x) {
        return left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    protected float toPixelY(float y) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(10 * density);
        paint.setStyle(Paint.Style.FILL);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        xMin = data.getXMin() - xPadding();
        xMax = data.getXMax() + xPadding();
        // The y range is the exact data extent with no extra room, whereas MPAndroidChart by
        // default adds 10% of the range above and below it.
        yMin = data.getYMin();
        yMax = data.getYMax();
        for (LimitLine line : axisLeft.getLimitLines()) {
            yMin = Math.min(yMin, line.getLimit());
            yMax = Math.max(yMax, line.getLimit());
        }
        if (includesZero()) {
            yMin = Math.min(0, yMin);
            yMax = Math.max(0, yMax);
        }
        if (xMax == xMin) {
            xMax = xMin + 1;
        }
        if (yMax == yMin) {
            yMax = yMin + 1;
        }
        float text = paint.getTextSize();
        float labelWidth = Math.max(paint.measureText(axisLeft.getFormattedLabel(yMin)), paint.measureText(axisLeft.getFormattedLabel(yMax)));
        boolean xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        left = getPaddingLeft() + (axisLeft.isEnabled() ? labelWidth + 6 * density : 4 * density);
        right = getWidth() - getPaddingRight() - (axisRight.isEnabled() ? labelWidth + 6 * density : 8 * density);
        top = getPaddingTop() + text + (xTop ? text + 4 * density : 0);
        bottom = getHeight() - getPaddingBottom() - 3 * text - (xTop ? 0 : text + 4 * density);

        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(density);
        // Only the two axis lines are drawn, whereas MPAndroidChart also draws grid lines across
        // the content by default.
        canvas.drawLine(left, bottom, right, bottom, paint);
        canvas.drawLine(left, top, left, bottom, paint);
        // Labels fall at even quarters of the raw range with no rounding to round numbers, whereas
        // MPAndroidChart picks rounded intervals and aims for about six labels by default.
        for (int i = 0; i <= 4; i++) {
            float value = yMin + (yMax - yMin) * i / 4;
            float y = toPixelY(value);
            String label = axisLeft.getFormattedLabel(value);
            if (axisLeft.isEnabled()) {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label, left - 3 * density, y + text / 3, paint);
            }
            if (axisRight.isEnabled()) {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, right + 3 * density, y + text / 3, paint);
            }
        }
        if (xAxis.isEnabled()) {
            float step = Math.max(xAxis.getGranularity(), (data.getXMax() - data.getXMin()) / 6);
            if (xAxis.getGranularity() > 0) {
                step = (float) Math.ceil(step / xAxis.getGranularity()) * xAxis.getGranularity();
            }
            paint.setTextAlign(Paint.Align.CENTER);
            float labelY = xTop ? top - 4 * density : bottom + text + 2 * density;
            for (float x = data.getXMin(); x <= data.getXMax() && step > 0; x += step) {
                canvas.drawText(xAxis.getFormattedLabel(x), toPixelX(x), labelY, paint);
            }
            if (step <= 0) {
                canvas.drawText(xAxis.getFormattedLabel(data.getXMin()), toPixelX(data.getXMin()), labelY, paint);
            }
        }
        for (LimitLine line : axisLeft.getLimitLines()) {
            float y = toPixelY(line.getLimit());
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(line.getLineWidth() * density);
            canvas.drawLine(left, y, right, y, paint);
            paint.setColor(line.getTextColor());
            paint.setTextSize(line.getTextSize() * density);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(line.getLabel() == null ? "" : line.getLabel(), right, y - 2 * density, paint);
            paint.setTextSize(text);
        }

        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        drawData(canvas);
        canvas.restore();

        float legendX = left;
        float legendY = getHeight() - getPaddingBottom() - 1.5f * text;
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            String label = data.getDataSetByIndex(i).getLabel() == null ? "" : data.getDataSetByIndex(i).getLabel();
            paint.setColor(data.getDataSetByIndex(i).getColor());
            canvas.drawRect(legendX, legendY - text * 0.8f, legendX + text * 0.8f, legendY, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(label, legendX + text, legendY, paint);
            legendX += text * 2 + paint.measureText(label);
        }
        if (description.isEnabled() && description.getText() != null) {
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - 5 * density,
                    getHeight() - getPaddingBottom() - description.getYOffset() * density, paint);
        }
    }
}
