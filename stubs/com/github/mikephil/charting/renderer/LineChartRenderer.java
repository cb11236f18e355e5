// Stand-in for MPAndroidChart (not served by any registry here): draws each line set as a polyline through
// its points, a circle on each point and the highlight indicator lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    /** The first and last index of a set's entries within the x axis range, and their distance. */
    public static final class XBounds {
        public int min;
        public int max;
        public int range;

        public void set(LineChart chart, ILineDataSet set) {
            min = 0;
            max = -1;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = set.getEntryForIndex(i).getX();
                if (x < chart.getXAxis().getAxisMinimum()) min = i + 1;
                if (x <= chart.getXAxis().getAxisMaximum()) max = i;
            }
            range = Math.max(-1, max - min);
        }
    }

    protected final LineChart mChart;
    protected final XBounds mXBounds = new XBounds();

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            mXBounds.set(mChart, set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            Path path = new Path();
            for (int i = mXBounds.min; i <= mXBounds.min + mXBounds.range; i++) {
                float[] p = pixel(trans, set.getEntryForIndex(i));
                if (i == mXBounds.min) path.moveTo(p[0], p[1]); else path.lineTo(p[0], p[1]);
            }
            mRenderPaint.setColor(set.getColor());
            c.drawPath(path, mRenderPaint);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            if (set.isVisible() && set.getEntryCount() != 0) {
                mXBounds.set(mChart, set);
                break;
            }
        }
        drawCircles(c);
    }

    protected void drawCircles(Canvas c) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled() || set.getEntryCount() == 0) continue;
            mXBounds.set(mChart, set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mRenderPaint.setColor(set.getColor());
            for (int i = mXBounds.min; i <= mXBounds.min + mXBounds.range; i++) {
                float[] p = pixel(trans, set.getEntryForIndex(i));
                c.drawCircle(p[0], p[1], set.getCircleRadius(), mRenderPaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] highlights) {
        LineData data = mChart.getLineData();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        for (Highlight h : highlights) {
            ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            float[] p = pixel(mChart.getTransformer(set.getAxisDependency()), new Entry(h.getX(), h.getY()));
            paint.setColor(set.getHighLightColor());
            paint.setStrokeWidth(set.getHighlightLineWidth());
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(p[0], mViewPortHandler.contentTop(), p[0], mViewPortHandler.contentBottom(), paint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), p[1], mViewPortHandler.contentRight(), p[1], paint);
            }
        }
    }

    private float[] pixel(Transformer trans, Entry e) {
        float[] p = {e.getX(), e.getY() * mAnimator.getPhaseY()};
        trans.pointValuesToPixel(p);
        return p;
    }
}
