// Stand-in for Play services location, which no registry here serves: answers the last location a test set
// with setMockLocation, and hands each new one to the registered callbacks and pending intents
// and to the geofences it enters or leaves.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FusedLocationProviderClient {
    static volatile Location last;
    static final Map<LocationCallback, Looper> callbacks = new ConcurrentHashMap<>();
    static final Map<PendingIntent, Boolean> intents = new ConcurrentHashMap<>();

    private final Context context;

    FusedLocationProviderClient(Context context) { this.context = context; }

    public Task<Location> getLastLocation() { return Tasks.forResult(last); }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        callbacks.put(callback, looper == null ? Looper.getMainLooper() : looper);
        return Tasks.forResult(null);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent intent) {
        intents.put(intent, true);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) { callbacks.remove(callback); return Tasks.forResult(null); }
    public Task<Void> removeLocationUpdates(PendingIntent intent) { intents.remove(intent); return Tasks.forResult(null); }

    public Task<Void> setMockMode(boolean mockMode) { return Tasks.forResult(null); }

    /** The location the device is at from now on, as a test sets it. */
    public Task<Void> setMockLocation(Location location) {
        last = location;
        LocationResult result = LocationResult.create(Collections.singletonList(location));
        for (Map.Entry<LocationCallback, Looper> e : callbacks.entrySet()) {
            new Handler(e.getValue()).post(() -> e.getKey().onLocationResult(result));
        }
        for (PendingIntent p : intents.keySet()) {
            try {
                p.send(context, 0, new Intent().putExtra(LocationResult.EXTRA, result));
            } catch (PendingIntent.CanceledException ex) {
                intents.remove(p);
            }
        }
        GeofencingClient.moved(context, location);
        return Tasks.forResult(null);
    }
}
