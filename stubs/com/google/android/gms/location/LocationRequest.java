// Stand-in for Play services location, which no registry here serves: how often and how precisely
// locations are asked for (kept; the stand-in delivers what a test sets).
package com.google.android.gms.location;

public final class LocationRequest {
    private final int priority;
    private final long intervalMillis;
    private final float minUpdateDistanceMeters;

    private LocationRequest(int priority, long intervalMillis, float minUpdateDistanceMeters) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
        this.minUpdateDistanceMeters = minUpdateDistanceMeters;
    }

    public int getPriority() { return priority; }
    public long getIntervalMillis() { return intervalMillis; }
    public float getMinUpdateDistanceMeters() { return minUpdateDistanceMeters; }

    public static final class Builder {
        private int priority;
        private long intervalMillis;
        private float minUpdateDistanceMeters;

        public Builder(int priority, long intervalMillis) { this.priority = priority; this.intervalMillis = intervalMillis; }

        public Builder setPriority(int p) { priority = p; return this; }
        public Builder setIntervalMillis(long i) { intervalMillis = i; return this; }
        public Builder setMinUpdateDistanceMeters(float d) { minUpdateDistanceMeters = d; return this; }
        public LocationRequest build() { return new LocationRequest(priority, intervalMillis, minUpdateDistanceMeters); }
    }
}
