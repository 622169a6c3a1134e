/* Stand-in for MPAndroidChart 3.0's data-set interface (the library is not served here): what a chart
   reads to draw one series. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();

    int getColor();
}
