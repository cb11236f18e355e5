// Stand-in for MPAndroidChart (not served by any registry here): the selected point of a chart: x, y and
// the index of its data set.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() { return x; }
    public float getY() { return y; }
    public int getDataSetIndex() { return dataSetIndex; }

    public boolean equalTo(Highlight other) {
        return other != null && other.x == x && other.y == y && other.dataSetIndex == dataSetIndex;
    }
}
