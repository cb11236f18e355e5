// Stand-in for MPAndroidChart (not served by any registry here): draws a y axis: its labels beside the
// content area, its horizontal grid lines, its line and its limit lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer {
    private final ViewPortHandler viewPort;
    private final YAxis axis;
    private final Transformer trans;
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float gap = Utils.convertDpToPixel(4f);

    public YAxisRenderer(ViewPortHandler viewPort, YAxis axis, Transformer trans) {
        this.viewPort = viewPort;
        this.axis = axis;
        this.trans = trans;
        labelPaint.setTextSize(Utils.convertDpToPixel(10f));
        linePaint.setStyle(Paint.Style.STROKE);
    }

    private boolean showsLabels() {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    /** The room the labels take beside the content area. */
    public float getRequiredWidth() {
        if (!showsLabels()) return 0f;
        float width = 0f;
        for (float value : axis.getLabelValues()) width = Math.max(width, labelPaint.measureText(axis.getFormattedLabel(value)));
        return width + 2 * gap;
    }

    public void renderAxisLabels(Canvas c) {
        if (!showsLabels()) return;
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        labelPaint.setColor(axis.getTextColor());
        labelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? viewPort.contentLeft() - gap : viewPort.contentRight() + gap;
        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        for (float value : axis.getLabelValues()) {
            c.drawText(axis.getFormattedLabel(value), x, yPixel(value) - (fm.ascent + fm.descent) / 2, labelPaint);
        }
    }

    public void renderGridLines(Canvas c) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) return;
        linePaint.setColor(0xFFBBBBBB);
        setDash(axis.getGridDash());
        for (float value : axis.getLabelValues()) {
            float y = yPixel(value);
            c.drawLine(viewPort.contentLeft(), y, viewPort.contentRight(), y, linePaint);
        }
        setDash(null);
    }

    public void renderAxisLine(Canvas c) {
        if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled()) return;
        linePaint.setColor(0xFFBBBBBB);
        float x = axis.getAxisDependency() == YAxis.AxisDependency.LEFT ? viewPort.contentLeft() : viewPort.contentRight();
        c.drawLine(x, viewPort.contentTop(), x, viewPort.contentBottom(), linePaint);
    }

    public void renderLimitLines(Canvas c) {
        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        labelPaint.setTextAlign(Paint.Align.RIGHT);
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            float y = yPixel(line.getLimit());
            linePaint.setColor(line.getLineColor());
            setDash(line.getDash());
            c.drawLine(viewPort.contentLeft(), y, viewPort.contentRight(), y, linePaint);
            setDash(null);
            String label = line.getLabel();
            if (label == null || label.isEmpty()) continue;
            labelPaint.setColor(line.getTextColor());
            boolean top = line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP;
            c.drawText(label, viewPort.contentRight() - gap, top ? y - gap - fm.descent : y + gap - fm.ascent, labelPaint);
        }
    }

    private void setDash(float[] dash) {
        linePaint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
    }

    private float yPixel(float value) {
        float[] p = {0f, value};
        trans.pointValuesToPixel(p);
        return p[1];
    }
}
