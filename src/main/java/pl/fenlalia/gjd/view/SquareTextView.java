/*
 * A text view that measures itself as a square whose side is the larger of its normally measured
 * width and height.
 */
package pl.fenlalia.gjd.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SquareTextView extends AppCompatTextView {
    public SquareTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Square mode. Use largest value for both width and height.
        int finalMeasuredDimen = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(finalMeasuredDimen, finalMeasuredDimen);
    }
}
