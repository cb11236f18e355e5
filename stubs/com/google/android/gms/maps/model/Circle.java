// Stand-in for the Google Maps SDK, which no registry here serves: a circle the app added to a map; the map keeps it until remove().
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {
    private final List<Object> owner;
    private LatLng center;
    private double radius;
    private int fillColor, strokeColor;
    private float strokeWidth, zIndex;
    private boolean visible;
    private Object tag;

    public Circle(List<Object> owner, CircleOptions o) {
        this.owner = owner;
        center = o.center; radius = o.radius; fillColor = o.fillColor; strokeColor = o.strokeColor;
        strokeWidth = o.strokeWidth; zIndex = o.zIndex; visible = o.visible;
    }

    public LatLng getCenter() { return center; }
    public void setCenter(LatLng c) { center = c; }
    public double getRadius() { return radius; }
    public void setRadius(double r) { radius = r; }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int c) { fillColor = c; }
    public int getStrokeColor() { return strokeColor; }
    public void setStrokeColor(int c) { strokeColor = c; }
    public float getStrokeWidth() { return strokeWidth; }
    public void setStrokeWidth(float w) { strokeWidth = w; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean v) { visible = v; }
    public void setZIndex(float z) { zIndex = z; }
    public Object getTag() { return tag; }
    public void setTag(Object t) { tag = t; }
    public void remove() { owner.remove(this); }
}
