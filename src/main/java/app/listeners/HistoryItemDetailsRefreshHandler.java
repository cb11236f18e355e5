package app.listeners;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.HistoryItemDetailsActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public final class HistoryItemDetailsRefreshHandler extends ResponseHandler {

    public final HistoryItemDetailsActivity activity;

    public HistoryItemDetailsRefreshHandler(HistoryItemDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Any response of this type marks the shown alert cancelled through deactivateAlert, which
     * reports the item back to the caller. Its content is never read.
     */
    @Override
    public final void onResponse(AbstractResponse response) {
        EmptyResponse response2 = (EmptyResponse) response;
        HistoryItemDetailsActivity activity = this.activity;
        HistoryItemDetailsActivity.deactivateAlert(activity);
    }
}
