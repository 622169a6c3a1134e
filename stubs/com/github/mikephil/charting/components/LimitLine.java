/* Stand-in for MPAndroidChart 3.0's limit line (the library is not served here): a labelled horizontal
   line at a y value. Line width and text size are in dp. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class LimitLine {
    private final float limit;
    private final String label;
    private float lineWidth = 2f;
    private float textSize = 9f;
    private int textColor = Color.BLACK;
    private int lineColor = Color.RED;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    public void setLineWidth(float width) {
        // No clamping here; the library keeps the width within 0.2 to 12.
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    public int getLineColor() {
        return lineColor;
    }
}
