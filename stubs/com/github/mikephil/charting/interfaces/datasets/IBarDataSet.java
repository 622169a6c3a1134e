/* Stand-in for MPAndroidChart 3.0's bar data-set interface (the library is not served here). */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
