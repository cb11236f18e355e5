// Stand-in for the Google Maps SDK, which no registry here serves: a ground overlay the app added to a map; the map keeps it until remove().
package com.google.android.gms.maps.model;

import java.util.List;

public final class GroundOverlay {
    private final List<Object> owner;
    private BitmapDescriptor image;
    private LatLng position;
    private LatLngBounds bounds;
    private float transparency;
    private boolean visible;
    private Object tag;

    public GroundOverlay(List<Object> owner, GroundOverlayOptions o) {
        this.owner = owner;
        image = o.image; position = o.location; bounds = o.bounds; transparency = o.transparency; visible = o.visible;
    }

    public LatLng getPosition() { return position != null ? position : bounds == null ? null : bounds.getCenter(); }
    public void setPosition(LatLng p) { position = p; bounds = null; }
    public LatLngBounds getBounds() { return bounds; }
    public void setPositionFromBounds(LatLngBounds b) { bounds = b; position = null; }
    public void setImage(BitmapDescriptor d) { image = d; }
    public void setTransparency(float t) { transparency = t; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean v) { visible = v; }
    public Object getTag() { return tag; }
    public void setTag(Object t) { tag = t; }
    public void remove() { owner.remove(this); }
}
