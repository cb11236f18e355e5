// Stand-in for Play services location, which no registry here serves: whether a location is to be had.
package com.google.android.gms.location;

public final class LocationAvailability {
    private final boolean available;

    LocationAvailability(boolean available) { this.available = available; }

    public boolean isLocationAvailable() { return available; }
}
