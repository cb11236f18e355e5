// Stand-in for the Google Maps SDK, which no registry here serves: what a polygon is made with.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();
    int fillColor, strokeColor = 0xff000000, strokeJointType = JointType.DEFAULT;
    float strokeWidth = 10f, zIndex;
    boolean visible = true;

    public PolygonOptions add(LatLng p) { points.add(p); return this; }
    public PolygonOptions addAll(Iterable<LatLng> ps) { for (LatLng p : ps) points.add(p); return this; }
    public PolygonOptions fillColor(int c) { fillColor = c; return this; }
    public PolygonOptions strokeColor(int c) { strokeColor = c; return this; }
    public PolygonOptions strokeWidth(float w) { strokeWidth = w; return this; }
    public PolygonOptions strokeJointType(int j) { strokeJointType = j; return this; }
    public PolygonOptions zIndex(float z) { zIndex = z; return this; }
    public PolygonOptions visible(boolean v) { visible = v; return this; }

    public List<LatLng> getPoints() { return points; }
}
