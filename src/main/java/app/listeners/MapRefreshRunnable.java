/*
 * Periodic refresh for the main map activity. Each run redraws the marker and list row of every
 * localizable and every GPS tracker whose last location is under a day old. It then updates the
 * selected item through the marker manager and posts itself again on the UI handler one minute
 * later.
 */
package app.listeners;

import java.util.List;

import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.gjd.adapter.LocalizableListAdapter;
import pl.fenlalia.tracker.beans.GpsTracker;
import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.gjd.mainmap.MarkerManager;
import pl.fenlalia.gjd.providers.LocalizableDataHolder;

public final class MapRefreshRunnable implements Runnable {

    public final MainMapActivity activity;

    public MapRefreshRunnable(MainMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        long now = System.currentTimeMillis();
        MainMapActivity activity = this.activity;
        List<Localizable> localizables = ((LocalizableDataHolder) activity.localizableProvider.getValue()).getLocalizableRepository().getLocalizables();
        for (Localizable localizable : localizables) {
            // 86,400,000 ms is 24 hours. A location stamped 25 hours ago gives a larger difference
            // and is skipped, while one from 23 hours ago is redrawn.
            if (now - localizable.getLocationTimestamp() < 86400000L) {
                activity.refreshMarker(localizable);
                LocalizableListAdapter localizableListAdapter = activity.localizablesAdapter;
                // The list adapter may not exist yet, in which case only the marker is refreshed.
                if (localizableListAdapter != null) {
                    localizableListAdapter.refreshItem(localizable);
                }
            }
        }
        List<GpsTracker> gpsTrackers = ((LocalizableDataHolder) activity.localizableProvider.getValue()).getLocalizableRepository().getGpsTrackers();
        for (GpsTracker gpsTracker : gpsTrackers) {
            if (now - gpsTracker.getLocationTimestamp() < 86400000L) {
                activity.refreshMarker(gpsTracker);
                LocalizableListAdapter localizableListAdapter2 = activity.localizablesAdapter;
                if (localizableListAdapter2 != null) {
                    localizableListAdapter2.refreshItem(gpsTracker);
                }
            }
        }
        if (activity.selectedLocalizable != null) {
            MarkerManager markerManager = activity.markerManager.getValue();
            markerManager.updateLocalizable(activity.selectedLocalizable);
        }
        // Reposting this same runnable keeps the cycle going every 60,000 ms, one minute, since
        // each run schedules the next.
        activity.uiHandler.postDelayed(this, 60000L);
    }
}
