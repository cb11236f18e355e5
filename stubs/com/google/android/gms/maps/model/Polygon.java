// Stand-in for the Google Maps SDK, which no registry here serves: a polygon the app added to a map; the map keeps it until remove().
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<Object> owner;
    private List<LatLng> points;
    private int fillColor, strokeColor;
    private float strokeWidth;
    private boolean visible;

    public Polygon(List<Object> owner, PolygonOptions o) {
        this.owner = owner;
        points = new ArrayList<>(o.points); fillColor = o.fillColor; strokeColor = o.strokeColor;
        strokeWidth = o.strokeWidth; visible = o.visible;
    }

    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public void setPoints(List<LatLng> ps) { points = new ArrayList<>(ps); }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int c) { fillColor = c; }
    public int getStrokeColor() { return strokeColor; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean v) { visible = v; }
    public void remove() { owner.remove(this); }
}
