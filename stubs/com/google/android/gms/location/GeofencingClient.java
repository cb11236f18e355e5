// Stand-in for Play services location, which no registry here serves: keeps the registered geofences and,
// when a test moves the device (FusedLocationProviderClient.setMockLocation), sends the enter and
// exit events to their pending intents.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GeofencingClient {
    static final Map<Geofence, PendingIntent> registered = new ConcurrentHashMap<>();
    static final Map<Geofence, Boolean> inside = new ConcurrentHashMap<>();

    private final Context context;

    GeofencingClient(Context context) { this.context = context; }

    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent intent) {
        for (Geofence g : request.getGeofences()) {
            registered.put(g, intent);
            Location at = FusedLocationProviderClient.last;
            boolean in = at != null && contains(g, at);
            inside.put(g, in);
            if (in && (request.getInitialTrigger() & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0) {
                send(context, intent, Geofence.GEOFENCE_TRANSITION_ENTER, g, at);
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(PendingIntent intent) {
        registered.entrySet().removeIf(e -> { boolean gone = e.getValue().equals(intent); if (gone) inside.remove(e.getKey()); return gone; });
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(List<String> requestIds) {
        registered.keySet().removeIf(g -> { boolean gone = requestIds.contains(g.getRequestId()); if (gone) inside.remove(g); return gone; });
        return Tasks.forResult(null);
    }

    /** The geofences now registered, for a test to read. */
    public List<Geofence> getRegisteredGeofences() { return new ArrayList<>(registered.keySet()); }

    static void moved(Context context, Location at) {
        for (Map.Entry<Geofence, PendingIntent> e : registered.entrySet()) {
            Geofence g = e.getKey();
            boolean now = contains(g, at);
            Boolean before = inside.put(g, now);
            if (before != null && before != now) {
                int transition = now ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
                if ((g.getTransitionTypes() & transition) != 0) send(context, e.getValue(), transition, g, at);
            }
        }
    }

    private static boolean contains(Geofence g, Location at) {
        float[] d = new float[1];
        Location.distanceBetween(g.getLatitude(), g.getLongitude(), at.getLatitude(), at.getLongitude(), d);
        return d[0] <= g.getRadius();
    }

    private static void send(Context context, PendingIntent intent, int transition, Geofence g, Location at) {
        Intent data = new Intent()
                .putExtra(GeofencingEvent.EXTRA_TRANSITION, transition)
                .putExtra(GeofencingEvent.EXTRA_IDS, new String[] {g.getRequestId()})
                .putExtra(GeofencingEvent.EXTRA_LAT, g.getLatitude())
                .putExtra(GeofencingEvent.EXTRA_LNG, g.getLongitude())
                .putExtra(GeofencingEvent.EXTRA_RADIUS, g.getRadius())
                .putExtra(GeofencingEvent.EXTRA_LOCATION, at);
        try {
            intent.send(context, 0, data);
        } catch (PendingIntent.CanceledException ex) {
            registered.remove(g);
        }
    }
}
