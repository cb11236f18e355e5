/*
 * Handles the end of a Picasso image load for one tracker: on success it asks the map activity to
 * redraw that tracker's marker, and on failure it logs the error.
 */
package app.videocall.ui;

import app.dialogs.AppLogger;

import android.content.Context;

import com.squareup.picasso.Callback;

import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.tracker.beans.GpsTracker;

public final class AvatarLoadCallback implements Callback {
    public final Context context;
    public final GpsTracker tracker;

    public AvatarLoadCallback(Context context, GpsTracker gpsTracker) {
        this.context = context;
        this.tracker = gpsTracker;
    }

    @Override
    public void onSuccess() {
        Context it = this.context;
        // A context that is not a MainMapActivity yields null, so success then does nothing.
        MainMapActivity activity = it instanceof MainMapActivity ? (MainMapActivity) it : null;
        if (activity != null) {
            activity.refreshMarker(tracker);
        }
    }

    @Override
    public void onError(Exception e) {
        AppLogger.logErrorTag("CallSelectionView", "Error on avatar loading", e);
    }
}
