// Stand-in for the Google Maps SDK, which no registry here serves: a point in degrees.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLng implements Parcelable {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
        double lng = longitude;
        if (lng < -180.0 || lng >= 180.0) lng = ((lng - 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        this.longitude = lng;
    }

    @Override public boolean equals(Object o) {
        return o instanceof LatLng && ((LatLng) o).latitude == latitude && ((LatLng) o).longitude == longitude;
    }
    @Override public int hashCode() { return Double.hashCode(latitude) * 31 + Double.hashCode(longitude); }
    @Override public String toString() { return "lat/lng: (" + latitude + "," + longitude + ")"; }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel out, int flags) { out.writeDouble(latitude); out.writeDouble(longitude); }
    public static final Creator<LatLng> CREATOR = new Creator<LatLng>() {
        @Override public LatLng createFromParcel(Parcel in) { return new LatLng(in.readDouble(), in.readDouble()); }
        @Override public LatLng[] newArray(int size) { return new LatLng[size]; }
    };
}
