/*
 * Connects the history item screen to a ValueListener. resolve asks the communication config for a
 * value keyed by the shown localizable's id and the given url, and onSelected opens the media file
 * at the chosen position.
 */
package app.listeners;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.activity.HistoryItemDetailsActivity;

public final class HistoryItemDetailsBridge implements ValueListener {

    public final HistoryItemDetailsActivity activity;

    public HistoryItemDetailsBridge(HistoryItemDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final String resolve(String url) {
        HistoryItemDetailsActivity activity = this.activity;
        return GJDApplication.instance2.getCommunicationConfig().resolveValue(activity.localizable.getId(), url);
    }

    @Override
    public final void onSelected(int position) {
        HistoryItemDetailsActivity.openMediaFile(this.activity, position);
    }
}
