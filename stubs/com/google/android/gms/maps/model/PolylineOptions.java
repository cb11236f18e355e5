// Stand-in for the Google Maps SDK, which no registry here serves: what a polyline is made with.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    int color = 0xff000000, jointType = JointType.DEFAULT;
    float width = 10f, zIndex;
    boolean visible = true, geodesic;

    public PolylineOptions add(LatLng p) { points.add(p); return this; }
    public PolylineOptions add(LatLng... ps) { Collections.addAll(points, ps); return this; }
    public PolylineOptions addAll(Iterable<LatLng> ps) { for (LatLng p : ps) points.add(p); return this; }
    public PolylineOptions color(int c) { color = c; return this; }
    public PolylineOptions width(float w) { width = w; return this; }
    public PolylineOptions zIndex(float z) { zIndex = z; return this; }
    public PolylineOptions visible(boolean v) { visible = v; return this; }
    public PolylineOptions geodesic(boolean g) { geodesic = g; return this; }
    public PolylineOptions jointType(int j) { jointType = j; return this; }

    public List<LatLng> getPoints() { return points; }
    public int getColor() { return color; }
    public float getWidth() { return width; }
}
