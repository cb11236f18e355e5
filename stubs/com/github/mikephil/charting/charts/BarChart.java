// Stand-in for MPAndroidChart (not served by any registry here): a chart drawing its data sets as bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean fitBars;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public BarData getBarData() { return mData; }

    /** Whether the x axis reaches half a bar beyond the first and last bar, so that both show whole. */
    public void setFitBars(boolean enabled) { fitBars = enabled; }

    @Override
    protected float getXRangePadding() {
        return fitBars ? mData.getBarWidth() / 2f : 0f;
    }
}
