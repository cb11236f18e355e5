// Stand-in for MPAndroidChart (not served by any registry here): a vertical axis, on the left or the
// right of the chart; each data set is scaled against one of the two.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency side;

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    public AxisDependency getAxisDependency() { return side; }
}
