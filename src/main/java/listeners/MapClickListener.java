package listeners;

import pl.fenlalia.gjd.adapter.HistoryItemViewHolder;
import pl.fenlalia.tracker.beans.LocationPoint2;
import pl.fenlalia.tracker.beans.Localizable;

/**
 * Taps in the history list: a row, and the comment link of an alert's row.
 */
public interface MapClickListener {

    void onHistoryPointClick(HistoryItemViewHolder holder, LocationPoint2 item, Localizable localizable);

    void onHistoryEditCommentLink(LocationPoint2 item, Localizable localizable);
}
