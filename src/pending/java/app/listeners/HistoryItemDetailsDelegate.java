/*
 * Connects the history item screen to a ValueListener. resolve asks the communication config for a
 * value keyed by the localizable's id and the url, and onSelected opens the media viewer at the
 * chosen position.
 */
package app.listeners;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.activity.HistoryItemDetailsActivity;

public final class HistoryItemDetailsDelegate implements ValueListener {

    public final HistoryItemDetailsActivity activity;

    public HistoryItemDetailsDelegate(HistoryItemDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final String resolve(String url) {
        HistoryItemDetailsActivity activity = this.activity;
        return GJDApplication.instance2.getCommunicationConfig().resolveValue(activity.localizable.getId(), url);
    }

    @Override
    public final void onSelected(int position) {
        HistoryItemDetailsActivity.openMediaViewer(this.activity, position);
    }
}
