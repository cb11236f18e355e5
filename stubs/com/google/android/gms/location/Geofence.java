// Stand-in for Play services location, which no registry here serves: a circular region the app watches.
package com.google.android.gms.location;

public interface Geofence {
    int GEOFENCE_TRANSITION_ENTER = 1;
    int GEOFENCE_TRANSITION_EXIT = 2;
    int GEOFENCE_TRANSITION_DWELL = 4;
    long NEVER_EXPIRE = -1L;

    String getRequestId();
    double getLatitude();
    double getLongitude();
    float getRadius();
    int getTransitionTypes();

    final class Builder {
        private String requestId;
        private double latitude, longitude;
        private float radius;
        private int transitionTypes;

        public Builder setRequestId(String id) { requestId = id; return this; }
        public Builder setCircularRegion(double lat, double lng, float r) { latitude = lat; longitude = lng; radius = r; return this; }
        public Builder setTransitionTypes(int t) { transitionTypes = t; return this; }
        public Builder setExpirationDuration(long d) { return this; }
        public Builder setLoiteringDelay(int d) { return this; }

        public Geofence build() {
            if (requestId == null) throw new IllegalArgumentException("Request ID not set.");
            final String id = requestId;
            final double lat = latitude, lng = longitude;
            final float r = radius;
            final int t = transitionTypes;
            return new Geofence() {
                public String getRequestId() { return id; }
                public double getLatitude() { return lat; }
                public double getLongitude() { return lng; }
                public float getRadius() { return r; }
                public int getTransitionTypes() { return t; }
            };
        }
    }
}
