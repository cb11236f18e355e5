// Stand-in for the SegmentedControl library's listener (not served by any registry here): asked when the
// user taps a segment; the segment is selected only if it answers true.
package segmented_control.widget.custom.android.com.segmentedcontrol.listeners;

import segmented_control.widget.custom.android.com.segmentedcontrol.item_row_column.SegmentViewHolder;

public interface OnSegmentSelectRequestListener {
    boolean onSegmentSelectRequest(SegmentViewHolder segmentViewHolder);
}
