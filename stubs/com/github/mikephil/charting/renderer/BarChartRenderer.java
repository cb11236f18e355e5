// Stand-in for MPAndroidChart (not served by any registry here): draws each bar set as rectangles from
// zero to the value, the selected bar in the set's highlight colour.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    private final BarChart mChart;

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        for (IBarDataSet set : mChart.getBarData().getDataSets()) {
            if (!set.isVisible()) continue;
            mRenderPaint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) c.drawRect(bar(set, set.getEntryForIndex(i)), mRenderPaint);
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] highlights) {
        for (Highlight h : highlights) {
            IBarDataSet set = mChart.getBarData().getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            int color = set.getHighLightColor();
            mRenderPaint.setColor(Color.argb(set.getHighLightAlpha(), Color.red(color), Color.green(color), Color.blue(color)));
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (e.getX() == h.getX()) c.drawRect(bar(set, e), mRenderPaint);
            }
        }
    }

    private RectF bar(IBarDataSet set, BarEntry e) {
        float half = mChart.getBarData().getBarWidth() / 2f;
        float[] p = {e.getX() - half, e.getY() * mAnimator.getPhaseY(), e.getX() + half, 0f};
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
        return new RectF(p[0], Math.min(p[1], p[3]), p[2], Math.max(p[1], p[3]));
    }
}
