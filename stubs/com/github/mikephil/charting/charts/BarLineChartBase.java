// Stand-in for MPAndroidChart (not served by any registry here): a chart over an x axis and a left and a
// right y axis, each data set scaled against one of them; ranges follow the data unless set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>
        extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    private final YAxisRenderer leftRenderer = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    private final YAxisRenderer rightRenderer = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoomEnabled = true;
    private boolean highlightPerDragEnabled = true;

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mChartTouchListener = new BarLineChartTouchListener(this, null, Utils.convertDpToPixel(3f));
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoomEnabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoomEnabled = enabled; }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public boolean isHighlightPerDragEnabled() { return highlightPerDragEnabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDragEnabled = enabled; }

    /** How far the x axis reaches beyond the first and last x of the data. */
    protected float getXRangePadding() {
        return 0f;
    }

    /** The point of the data closest in x to the touched pixel, or null without data. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        float[] value = {x, y};
        mLeftAxisTransformer.pixelsToValue(value);
        Highlight best = null;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            Entry e = entryNearest(mData.getDataSetByIndex(i), value[0]);
            if (e != null && (best == null || Math.abs(e.getX() - value[0]) < Math.abs(best.getX() - value[0]))) {
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mChartTouchListener == null || mData == null) return false;
        return mChartTouchListener.onTouch(this, event);
    }

    /** Takes the data and works out the axis ranges from it at once, so that callers can read them. */
    @Override
    public void setData(T data) {
        super.setData(data);
        if (data != null && data.getEntryCount() > 0) calculateAxes();
    }

    private void calculateAxes() {
        float[] x = mData.getXRange();
        float pad = getXRangePadding();
        mXAxis.calculate(x[0] - pad, x[1] + pad);
        float[] left = mData.getYRange(YAxis.AxisDependency.LEFT);
        float[] right = mData.getYRange(YAxis.AxisDependency.RIGHT);
        if (left == null) left = right;
        if (right == null) right = left;
        mAxisLeft.calculate(left[0], left[1]);
        mAxisRight.calculate(right[0], right[1]);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calculateAxes();
        float labelHeight = Utils.convertDpToPixel(18f);
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float edge = Utils.convertDpToPixel(5f);
        mViewPortHandler.setContent(
                getPaddingLeft() + edge + leftRenderer.getRequiredWidth(),
                getPaddingTop() + edge + Utils.convertDpToPixel(getExtraTopOffset()) + (xLabels && !bottom ? labelHeight : labelHeight / 3),
                getWidth() - getPaddingRight() - edge - rightRenderer.getRequiredWidth(),
                getHeight() - getPaddingBottom() - edge - Utils.convertDpToPixel(getExtraBottomOffset()) - (xLabels && bottom ? labelHeight : 0f));
        float xRange = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), xRange,
                mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMinimum());
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), xRange,
                mAxisRight.getAxisMaximum() - mAxisRight.getAxisMinimum(), mAxisRight.getAxisMinimum());

        mXAxisRenderer.renderGridLines(canvas);
        leftRenderer.renderGridLines(canvas);
        rightRenderer.renderGridLines(canvas);
        canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        canvas.restore();
        leftRenderer.renderLimitLines(canvas);
        rightRenderer.renderLimitLines(canvas);
        if (mIndicesToHighlight != null && mData.isHighlightEnabled()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        mRenderer.drawExtras(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        leftRenderer.renderAxisLine(canvas);
        rightRenderer.renderAxisLine(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        leftRenderer.renderAxisLabels(canvas);
        rightRenderer.renderAxisLabels(canvas);
    }
}
