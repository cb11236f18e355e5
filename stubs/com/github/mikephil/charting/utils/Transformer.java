// Stand-in for MPAndroidChart (not served by any registry here): maps chart values to pixels of the
// content area (and back) for one y axis.
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler viewPort;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPort) {
        this.viewPort = viewPort;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        xRange = deltaX == 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0f ? 1f : deltaY;
    }

    /** Turns x, y value pairs into pixel pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = viewPort.contentLeft() + (pts[i] - xMin) / xRange * (viewPort.contentRight() - viewPort.contentLeft());
            pts[i + 1] = viewPort.contentBottom() - (pts[i + 1] - yMin) / yRange * (viewPort.contentBottom() - viewPort.contentTop());
        }
    }

    /** Turns pixel pairs into x, y value pairs in place. */
    public void pixelsToValue(float[] pixels) {
        float width = Math.max(1f, viewPort.contentRight() - viewPort.contentLeft());
        float height = Math.max(1f, viewPort.contentBottom() - viewPort.contentTop());
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = xMin + (pixels[i] - viewPort.contentLeft()) / width * xRange;
            pixels[i + 1] = yMin + (viewPort.contentBottom() - pixels[i + 1]) / height * yRange;
        }
    }
}
