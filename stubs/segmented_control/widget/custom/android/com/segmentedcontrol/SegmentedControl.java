// Stand-in for the SegmentedControl library's view (not served by any registry here): a row of text
// segments, one per item of the layout's android:entries, of which one is selected at a time.
package segmented_control.widget.custom.android.com.segmentedcontrol;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import segmented_control.widget.custom.android.com.segmentedcontrol.item_row_column.SegmentViewHolder;
import segmented_control.widget.custom.android.com.segmentedcontrol.listeners.OnSegmentSelectRequestListener;

public class SegmentedControl extends LinearLayout {
    private OnSegmentSelectRequestListener listener;
    private int lastSelectedAbsolutePosition = -1;

    public SegmentedControl(Context context) {
        this(context, null);
    }

    public SegmentedControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        for (int i = 0; entries != null && i < entries.length; i++) {
            TextView segment = new TextView(context);
            segment.setText(entries[i]);
            segment.setGravity(Gravity.CENTER);
            final SegmentViewHolder holder = new SegmentViewHolder(segment, i);
            segment.setOnClickListener(v -> {
                if (listener == null || listener.onSegmentSelectRequest(holder)) setSelectedSegment(holder.getAbsolutePosition());
            });
            addView(segment, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnSegmentSelectRequestListener(OnSegmentSelectRequestListener listener) {
        this.listener = listener;
    }

    /** Selects the segment at the position without asking the listener. */
    public void setSelectedSegment(int absolutePosition) {
        lastSelectedAbsolutePosition = absolutePosition;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == absolutePosition);
            getChildAt(i).setAlpha(i == absolutePosition ? 1f : 0.5f);
        }
    }

    public int getLastSelectedAbsolutePosition() {
        return lastSelectedAbsolutePosition;
    }
}
