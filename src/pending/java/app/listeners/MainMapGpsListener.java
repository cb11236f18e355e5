package app.listeners;

import app.videocall.ui.GpsListener;
import app.ixrilio.LocationListener2;
import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.tracker.beans.GpsTracker;

/**
 * Holds the main map screen and the GPS tracker it observes. It declares no callbacks of its own.
 */
public final class MainMapGpsListener implements LocationListener2, GpsListener {
    public final MainMapActivity activity;

    public final GpsTracker gpsTracker;

    public MainMapGpsListener(MainMapActivity activity, GpsTracker gpsTracker) {
        this.activity = activity;
        this.gpsTracker = gpsTracker;
    }
}
