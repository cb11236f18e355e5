// Stand-in for the SegmentedControl library's segment holder (not served by any registry here): one
// segment of the control and its position counted over all segments.
package segmented_control.widget.custom.android.com.segmentedcontrol.item_row_column;

import android.widget.TextView;

public class SegmentViewHolder {
    private final TextView view;
    private final int absolutePosition;

    public SegmentViewHolder(TextView view, int absolutePosition) {
        this.view = view;
        this.absolutePosition = absolutePosition;
    }

    public TextView getView() { return view; }
    public int getAbsolutePosition() { return absolutePosition; }
}
