// Stand-in for MPAndroidChart (not served by any registry here): an axis: its range (from the data unless
// set), label spacing, formatter, grid and limit lines.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private final List<LimitLine> limitLines = new ArrayList<>();
    private ValueFormatter valueFormatter;
    private Float customMin;
    private Float customMax;
    private float min;
    private float max;
    private float granularity;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private float[] gridDash;

    public float getAxisMinimum() { return min; }
    public float getAxisMaximum() { return max; }
    public void setAxisMinimum(float value) { customMin = value; min = value; }
    public void setAxisMaximum(float value) { customMax = value; max = value; }
    public void resetAxisMaximum() { customMax = null; }

    /** Takes the data's range where no bound is set; an empty range is widened by one either way. */
    public void calculate(float dataMin, float dataMax) {
        min = customMin != null ? customMin : dataMin;
        max = customMax != null ? customMax : dataMax;
        if (max <= min) {
            if (customMin == null) min -= 1f;
            if (customMax == null) max += 1f;
        }
    }

    public float getGranularity() { return granularity; }
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public void setLabelCount(int count, boolean force) { labelCount = count; forceLabels = force; }

    /** The values that get a label: labelCount evenly spread when forced, else steps of whole granularity. */
    public List<Float> getLabelValues() {
        List<Float> values = new ArrayList<>();
        float range = max - min;
        if (forceLabels && labelCount > 1) {
            for (int i = 0; i < labelCount; i++) values.add(min + range * i / (labelCount - 1));
            return values;
        }
        float raw = range / Math.max(1, labelCount);
        float unit = granularity > 0 ? granularity : (float) Math.pow(10, Math.floor(Math.log10(raw)));
        float step = (float) Math.ceil(raw / unit - 1e-4) * unit;
        if (step <= 0 || Float.isNaN(step)) return values;
        for (double v = Math.ceil(min / step - 1e-4) * step; v <= max + step * 1e-4; v += step) values.add((float) v);
        return values;
    }

    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getAxisLabel(value, this) : ValueFormatter.plain(value);
    }

    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { this.valueFormatter = formatter; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawGridLines(boolean enabled) { this.drawGridLines = enabled; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setDrawAxisLine(boolean enabled) { this.drawAxisLine = enabled; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public void setDrawLabels(boolean enabled) { this.drawLabels = enabled; }
    public float[] getGridDash() { return gridDash; }
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }
    public List<LimitLine> getLimitLines() { return limitLines; }
    public void addLimitLine(LimitLine line) { limitLines.add(line); }
    public void removeAllLimitLines() { limitLines.clear(); }
}
