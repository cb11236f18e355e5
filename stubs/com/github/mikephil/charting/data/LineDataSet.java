// Stand-in for MPAndroidChart (not served by any registry here): entries drawn as a line with a circle at
// each point and a highlight indicator line.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private float circleRadius = 4f;
    private float highlightLineWidth = Utils.convertDpToPixel(0.5f);
    private boolean drawVerticalHighlight = true;
    private boolean drawHorizontalHighlight = true;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    @Override public boolean isDrawCirclesEnabled() { return true; }
    @Override public float getCircleRadius() { return circleRadius; }
    public void setCircleRadius(float radius) { this.circleRadius = radius; }
    @Override public float getHighlightLineWidth() { return highlightLineWidth; }
    public void setHighlightLineWidth(float width) { this.highlightLineWidth = width; }
    @Override public boolean isVerticalHighlightIndicatorEnabled() { return drawVerticalHighlight; }
    public void setDrawVerticalHighlightIndicator(boolean enabled) { this.drawVerticalHighlight = enabled; }
    @Override public boolean isHorizontalHighlightIndicatorEnabled() { return drawHorizontalHighlight; }
    public void setDrawHorizontalHighlightIndicator(boolean enabled) { this.drawHorizontalHighlight = enabled; }
}
