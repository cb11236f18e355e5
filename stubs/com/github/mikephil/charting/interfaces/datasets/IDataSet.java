// Stand-in for MPAndroidChart (not served by any registry here): what a chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();
    T getEntryForIndex(int index);
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
    int getColor();
    int getHighLightColor();
    boolean isVisible();
    boolean isHighlightEnabled();
    YAxis.AxisDependency getAxisDependency();
}
