/* Stand-in for MPAndroidChart 3.0's bar data point (the library is not served here). */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
