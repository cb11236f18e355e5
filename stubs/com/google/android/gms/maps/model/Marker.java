// Stand-in for the Google Maps SDK, which no registry here serves: a marker the app added to a map; the map keeps it until remove().
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Object> owner;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title, snippet;
    private float alpha, zIndex, rotation, anchorU, anchorV;
    private boolean visible, infoWindowShown;
    private Object tag;

    public Marker(List<Object> owner, MarkerOptions o) {
        this.owner = owner;
        position = o.position; icon = o.icon; title = o.title; snippet = o.snippet;
        alpha = o.alpha; zIndex = o.zIndex; rotation = o.rotation; anchorU = o.anchorU; anchorV = o.anchorV;
        visible = o.visible;
    }

    public String getId() { return "m" + System.identityHashCode(this); }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng p) { position = p; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor d) { icon = d; }
    public String getTitle() { return title; }
    public void setTitle(String t) { title = t; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String s) { snippet = s; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean v) { visible = v; }
    public float getAlpha() { return alpha; }
    public void setAlpha(float a) { alpha = a; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float z) { zIndex = z; }
    public float getRotation() { return rotation; }
    public void setRotation(float r) { rotation = r; }
    public void setAnchor(float u, float v) { anchorU = u; anchorV = v; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
    public Object getTag() { return tag; }
    public void setTag(Object t) { tag = t; }
    public void showInfoWindow() { infoWindowShown = true; }
    public void hideInfoWindow() { infoWindowShown = false; }
    public boolean isInfoWindowShown() { return infoWindowShown; }
    public void remove() { owner.remove(this); }
}
