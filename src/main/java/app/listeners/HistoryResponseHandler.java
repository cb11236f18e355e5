/*
 * Handles a history reply for a date range. It records that range on the activity, replaces the
 * activity's history with the reply's points sorted oldest first, and redraws.
 */
package app.listeners;

import java.util.Collections;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.HistoryActivity;
import pl.fenlalia.tracker.beans.HistoryHolder;
import pl.fenlalia.tracker.beans.LocationPoint2;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.server.communication.frames.response.LocalizableGetHistoryResponse;

public final class HistoryResponseHandler extends ResponseHandler {

    public final HistoryActivity activity;
    public final HistoryPair pair;

    public HistoryResponseHandler(HistoryActivity activity, HistoryPair pair) {
        this.activity = activity;
        this.pair = pair;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        LocalizableGetHistoryResponse response = (LocalizableGetHistoryResponse) abstractResponse;
        activity.dateRange = pair;
        HistoryHolder holder = activity.history;
        // The accurate-only choice is read from the old holder before that holder is replaced, so
        // the redraw keeps it. With no earlier history it defaults to true.
        boolean accurate = holder != null ? holder.getAccurateOnly() : true;

        // Sorts the list in place by ascending timestamp. Long.compare avoids the overflow that
        // subtracting two timestamps could cause.
        Collections.sort(response.historyItems, (a, b) -> Long.compare(((LocationPoint2) a).timestamp, ((LocationPoint2) b).timestamp));
        activity.history = new HistoryHolder(response.historyItems);
        activity.refreshUi(accurate);
    }
}
