/*
 * Passes fused location updates on to a worker. From each result, the most recent location goes to
 * the worker's onLocationChanged, and results with no location are only logged.
 */
package safety.localization;

import app.dialogs.AppLogger;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import com.google.android.gms.location.LocationCallback;

import pl.fenlalia.safety.service.AbstractLocateWorker;

public final class LocateWorkerLocationCallback extends LocationCallback {
    /**
     * The worker receives the forwarded locations and also serves as the tag object in the log
     * calls.
     */
    public final AbstractLocateWorker worker;

    public LocateWorkerLocationCallback(AbstractLocateWorker worker) {
        
        this.worker = worker;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        AppLogger.logVerbose(worker, "got new location form FusedLocationProvider");
        // getLastLocation returns the newest fix in the result, or null when it holds none. Older
        // fixes in the same result are not forwarded.
        Location location = locationResult.getLastLocation();
        if (location != null) {
            worker.onLocationChanged(location);
        } else {
            AppLogger.logVerbose(worker, "got null location form FusedLocationProvider");
        }

    }
}
