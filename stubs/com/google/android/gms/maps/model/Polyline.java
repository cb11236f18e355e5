// Stand-in for the Google Maps SDK, which no registry here serves: a polyline the app added to a map; the map keeps it until remove().
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Object> owner;
    private List<LatLng> points;
    private int color, jointType;
    private float width, zIndex;
    private boolean visible;
    private Object tag;

    public Polyline(List<Object> owner, PolylineOptions o) {
        this.owner = owner;
        points = new ArrayList<>(o.points); color = o.color; jointType = o.jointType;
        width = o.width; zIndex = o.zIndex; visible = o.visible;
    }

    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public void setPoints(List<LatLng> ps) { points = new ArrayList<>(ps); }
    public int getColor() { return color; }
    public void setColor(int c) { color = c; }
    public float getWidth() { return width; }
    public void setWidth(float w) { width = w; }
    public void setJointType(int j) { jointType = j; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float z) { zIndex = z; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean v) { visible = v; }
    public Object getTag() { return tag; }
    public void setTag(Object t) { tag = t; }
    public void remove() { owner.remove(this); }
}
