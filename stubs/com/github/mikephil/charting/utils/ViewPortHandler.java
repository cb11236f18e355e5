// Stand-in for MPAndroidChart (not served by any registry here): the chart's size and the content area
// inside its axis labels, and the touch matrix the chart's listener works with.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    private final RectF content = new RectF();
    private final Matrix touchMatrix = new Matrix();

    public void setContent(float left, float top, float right, float bottom) {
        content.set(left, top, Math.max(left, right), Math.max(top, bottom));
    }

    public RectF getContentRect() { return content; }
    public float contentLeft() { return content.left; }
    public float contentRight() { return content.right; }
    public float contentTop() { return content.top; }
    public float contentBottom() { return content.bottom; }

    /** Takes a new touch matrix, redrawing the chart when asked, and hands back the one now held. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        touchMatrix.set(newMatrix);
        if (invalidate) chart.invalidate();
        return touchMatrix;
    }

    public boolean isInBoundsLeft(float x) { return content.left <= x + 1; }
    public boolean isInBoundsRight(float x) { return content.right >= x - 1; }
    public boolean isInBoundsY(float y) { return content.top <= y + 1 && content.bottom >= y - 1; }
}
