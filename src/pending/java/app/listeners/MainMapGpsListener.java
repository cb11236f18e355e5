/*
 * Stores a MainMapActivity and a GpsTracker for use as both an IxriLioListener and a GpsListener.
 * The constructor only stores the two references.
 */
package app.listeners;

import app.videocall.ui.GpsListener;
import app.ixrilio.IxriLioListener;
import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.tracker.beans.GpsTracker;

public final class MainMapGpsListener implements IxriLioListener, GpsListener {
    public final MainMapActivity activity;

    public final GpsTracker gpsTracker;

    public MainMapGpsListener(MainMapActivity activity, GpsTracker gpsTracker) {
        this.activity = activity;
        this.gpsTracker = gpsTracker;
    }
}
