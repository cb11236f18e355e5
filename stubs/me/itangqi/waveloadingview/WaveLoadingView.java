// Stand-in for the WaveLoadingView library (not served by any registry here): a view filled from the
// bottom to its progress (0-100), with a top and a centre title; the wave's timing and height are kept only.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String topTitle;
    private String centerTitle;
    private int progressValue;
    private float amplitudeRatio;
    private long animDuration;

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fill.setColor(Color.rgb(0x4f, 0xc3, 0xf7));
        text.setColor(Color.BLACK);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
        invalidate();
    }

    public String getTopTitle() {
        return topTitle;
    }

    public void setCenterTitle(String centerTitle) {
        this.centerTitle = centerTitle;
        invalidate();
    }

    public String getCenterTitle() {
        return centerTitle;
    }

    public void setProgressValue(int progressValue) {
        this.progressValue = progressValue;
        invalidate();
    }

    public int getProgressValue() {
        return progressValue;
    }

    public void setAmplitudeRatio(int amplitudeRatio) {
        this.amplitudeRatio = amplitudeRatio;
    }

    public void setAnimDuration(long animDuration) {
        this.animDuration = animDuration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int level = Math.min(100, Math.max(0, progressValue));
        canvas.drawRect(0, getHeight() * (100 - level) / 100f, getWidth(), getHeight(), fill);
        if (topTitle != null) canvas.drawText(topTitle, getWidth() / 2f, getHeight() / 4f, text);
        if (centerTitle != null) canvas.drawText(centerTitle, getWidth() / 2f, getHeight() / 2f, text);
    }
}
