/* Stand-in for MPAndroidChart 3.0's BarChart (the library is not served here): each entry is a bar from
   0 to its value, 0.85 x units wide; several series share the slot. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xPadding() {
        return 0.5f;
    }

    @Override
    protected boolean includesZero() {
        return true;
    }

    @Override
    protected void drawData(Canvas canvas) {
        int sets = getData().getDataSetCount();
        float width = 0.85f / sets;
        paint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < sets; s++) {
            IBarDataSet set = getData().getDataSetByIndex(s);
            paint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                // Sets stand side by side inside the 0.85 slot, whereas MPAndroidChart 3.0 draws
                // them overlapping at the same x unless groupBars is called.
                float x0 = e.getX() - 0.425f + s * width;
                float y0 = toPixelY(e.getY()), base = toPixelY(0);
                canvas.drawRect(toPixelX(x0), Math.min(y0, base), toPixelX(x0 + width), Math.max(y0, base), paint);
            }
        }
    }
}
