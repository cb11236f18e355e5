/*
 * A toggle button that measures itself as a square using the smaller of its normal width and
 * height, and dims itself to half opacity while disabled.
 */
package pl.fenlalia.gjd.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatToggleButton;

public class SquareToggleButton extends AppCompatToggleButton {
    public SquareToggleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareToggleButton(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Square mode. Use smallest value for both width and height.
        int finalMeasuredDimen = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(finalMeasuredDimen, finalMeasuredDimen);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabling restores full opacity, so this overrides any alpha set elsewhere on the button.
        setAlpha(enabled ? 1.0f : 0.5f);
    }
}
