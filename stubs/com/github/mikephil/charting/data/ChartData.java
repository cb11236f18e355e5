// Stand-in for MPAndroidChart (not served by any registry here): the data sets a chart shows and their
// joint x/y ranges.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> mDataSets;

    public ChartData(List<T> dataSets) {
        this.mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return mDataSets.size(); }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public boolean isHighlightEnabled() {
        for (T set : mDataSets) if (!set.isHighlightEnabled()) return false;
        return true;
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : mDataSets) if (set instanceof DataSet) ((DataSet<?>) set).setHighlightEnabled(enabled);
    }

    /** The smallest and largest x over the sets that have entries, as {min, max}, or null when none has. */
    public float[] getXRange() {
        float[] r = null;
        for (T set : mDataSets) {
            if (set.getEntryCount() == 0) continue;
            r = r == null ? new float[]{set.getXMin(), set.getXMax()}
                    : new float[]{Math.min(r[0], set.getXMin()), Math.max(r[1], set.getXMax())};
        }
        return r;
    }

    /** The same for y over the sets that depend on the given axis. */
    public float[] getYRange(YAxis.AxisDependency dependency) {
        float[] r = null;
        for (T set : mDataSets) {
            if (set.getEntryCount() == 0 || set.getAxisDependency() != dependency) continue;
            r = r == null ? new float[]{set.getYMin(), set.getYMax()}
                    : new float[]{Math.min(r[0], set.getYMin()), Math.max(r[1], set.getYMax())};
        }
        return r;
    }
}
