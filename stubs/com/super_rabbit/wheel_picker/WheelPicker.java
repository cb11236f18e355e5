// Stand-in for the wheel picker library's WheelPicker (not served by any registry here): a plain view
// showing the selected position and its neighbours as text, turned by dragging one row per row height.
// Positions start at 0 and are named by the adapter (by their number without one).
package com.super_rabbit.wheel_picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class WheelPicker extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnValueChangeListener listener;
    private int position;
    private float downY;
    private int downPosition;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public String getCurrentItem() {
        return nameOf(position);
    }

    /** Moves to the position without telling the listener. */
    public void setCurrentItem(int position) {
        this.position = Math.max(0, position);
        invalidate();
    }

    private String nameOf(int position) {
        return adapter != null ? adapter.nameOf(position) : String.valueOf(position);
    }

    private float rowHeight() {
        return paint.getFontSpacing() * 1.5f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        String widest = adapter != null ? adapter.getDefaultName() : "00";
        int width = (int) (paint.measureText(widest == null ? "00" : widest) * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (rowHeight() * 3) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f - (paint.ascent() + paint.descent()) / 2;
        for (int offset = -1; offset <= 1; offset++) {
            if (position + offset < 0) continue;
            paint.setAlpha(offset == 0 ? 255 : 100);
            canvas.drawText(nameOf(position + offset), getWidth() / 2f, centerY + offset * rowHeight(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downPosition = position;
                return true;
            case MotionEvent.ACTION_MOVE:
                int next = Math.max(0, downPosition + Math.round((downY - event.getY()) / rowHeight()));
                if (next != position) {
                    String old = nameOf(position);
                    setCurrentItem(next);
                    if (listener != null) listener.onPicked(this, old, nameOf(next));
                }
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
