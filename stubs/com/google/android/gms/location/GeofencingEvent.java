// Stand-in for Play services location, which no registry here serves: the geofence event an intent from
// GeofencingClient carries.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;
import java.util.ArrayList;
import java.util.List;

public final class GeofencingEvent {
    static final String EXTRA_TRANSITION = "com.google.android.location.intent.extra.transition";
    static final String EXTRA_IDS = "com.google.android.location.intent.extra.geofence_ids";
    static final String EXTRA_LAT = "com.google.android.location.intent.extra.geofence_lat";
    static final String EXTRA_LNG = "com.google.android.location.intent.extra.geofence_lng";
    static final String EXTRA_RADIUS = "com.google.android.location.intent.extra.geofence_radius";
    static final String EXTRA_LOCATION = "com.google.android.location.intent.extra.triggering_location";

    private final int transition;
    private final List<Geofence> geofences;
    private final Location location;

    private GeofencingEvent(int transition, List<Geofence> geofences, Location location) {
        this.transition = transition;
        this.geofences = geofences;
        this.location = location;
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_TRANSITION)) return null;
        List<Geofence> list = new ArrayList<>();
        String[] ids = intent.getStringArrayExtra(EXTRA_IDS);
        if (ids != null) {
            for (String id : ids) {
                list.add(new Geofence.Builder().setRequestId(id)
                        .setCircularRegion(intent.getDoubleExtra(EXTRA_LAT, 0), intent.getDoubleExtra(EXTRA_LNG, 0), intent.getFloatExtra(EXTRA_RADIUS, 0))
                        .build());
            }
        }
        return new GeofencingEvent(intent.getIntExtra(EXTRA_TRANSITION, -1), list, intent.getParcelableExtra(EXTRA_LOCATION));
    }

    public boolean hasError() { return false; }
    public int getErrorCode() { return -1; }
    public int getGeofenceTransition() { return transition; }
    public List<Geofence> getTriggeringGeofences() { return geofences; }
    public Location getTriggeringLocation() { return location; }
}
