// Stand-in for MPAndroidChart (not served by any registry here): selects the point under a tap on an x/y
// chart, and while dragging when the chart asks for selection by drag. The chart neither pans nor zooms.
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

public class BarLineChartTouchListener extends ChartTouchListener {
    private final BarLineChartBase<?> chart;
    private final float dragTriggerDistance;
    private float downX;
    private float downY;

    public BarLineChartTouchListener(
            BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> chart,
            Matrix touchMatrix, float dragTriggerDistance) {
        super(chart);
        this.chart = chart;
        this.dragTriggerDistance = dragTriggerDistance;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && chart.isHighlightPerDragEnabled()
                && Math.hypot(event.getX() - downX, event.getY() - downY) > dragTriggerDistance) {
            Highlight h = chart.getHighlightByTouchPoint(event.getX(), event.getY());
            if (h != null && !h.equalTo(mLastHighlighted)) performHighlight(h, event);
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        performHighlight(chart.getHighlightByTouchPoint(e.getX(), e.getY()), e);
        return true;
    }
}
