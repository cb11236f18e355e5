// Stand-in for the Google Maps SDK, which no registry here serves: what a ground overlay (an image laid on the map) is made with.
package com.google.android.gms.maps.model;

public final class GroundOverlayOptions {
    BitmapDescriptor image;
    LatLng location;
    float width, height, bearing, zIndex, transparency, anchorU = 0.5f, anchorV = 0.5f;
    LatLngBounds bounds;
    boolean visible = true;

    public GroundOverlayOptions image(BitmapDescriptor d) { image = d; return this; }
    public GroundOverlayOptions position(LatLng l, float w) {
        if (bounds != null) throw new IllegalStateException("Position has already been set using positionFromBounds");
        location = l; width = w; height = -1f; return this;
    }
    public GroundOverlayOptions position(LatLng l, float w, float h) {
        if (bounds != null) throw new IllegalStateException("Position has already been set using positionFromBounds");
        location = l; width = w; height = h; return this;
    }
    public GroundOverlayOptions positionFromBounds(LatLngBounds b) {
        if (location != null) throw new IllegalStateException("Position has already been set using position: " + location);
        bounds = b; return this;
    }
    public GroundOverlayOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
    public GroundOverlayOptions bearing(float b) { bearing = b; return this; }
    public GroundOverlayOptions zIndex(float z) { zIndex = z; return this; }
    public GroundOverlayOptions transparency(float t) { transparency = t; return this; }
    public GroundOverlayOptions visible(boolean v) { visible = v; return this; }
}
