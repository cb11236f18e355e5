// Stand-in for Play services location, which no registry here serves: the locations of one update.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public final class LocationResult implements Parcelable {
    static final String EXTRA = "com.google.android.gms.location.EXTRA_LOCATION_RESULT";
    private final List<Location> locations;

    private LocationResult(List<Location> locations) { this.locations = new ArrayList<>(locations); }

    public static LocationResult create(List<Location> locations) { return new LocationResult(locations); }
    public static boolean hasResult(Intent intent) { return intent != null && intent.hasExtra(EXTRA); }
    public static LocationResult extractResult(Intent intent) { return hasResult(intent) ? intent.getParcelableExtra(EXTRA) : null; }

    public List<Location> getLocations() { return new ArrayList<>(locations); }
    public Location getLastLocation() { return locations.isEmpty() ? null : locations.get(locations.size() - 1); }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel out, int flags) { out.writeTypedList(locations); }
    public static final Creator<LocationResult> CREATOR = new Creator<LocationResult>() {
        @Override public LocationResult createFromParcel(Parcel in) { return new LocationResult(in.createTypedArrayList(Location.CREATOR)); }
        @Override public LocationResult[] newArray(int size) { return new LocationResult[size]; }
    };
}
