/* Stand-in for MPAndroidChart 3.0's line data-set interface (the library is not served here). */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    float getLineWidth();

    int getCircleColor(int index);

    boolean isDrawCircleHoleEnabled();
}
