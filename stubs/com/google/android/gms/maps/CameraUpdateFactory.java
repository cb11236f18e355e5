// Stand-in for the Google Maps SDK, which no registry here serves: camera moves to a point, a zoom or a set of bounds.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newLatLng(LatLng p) {
        return new CameraUpdate(m -> new CameraPosition(p, m.getCameraPosition().zoom, m.getCameraPosition().tilt, m.getCameraPosition().bearing));
    }
    public static CameraUpdate newLatLngZoom(LatLng p, float zoom) { return new CameraUpdate(m -> CameraPosition.fromLatLngZoom(p, zoom)); }
    public static CameraUpdate newCameraPosition(CameraPosition c) { return new CameraUpdate(m -> c); }
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(m -> CameraPosition.fromLatLngZoom(m.getCameraPosition().target, zoom));
    }
    public static CameraUpdate zoomIn() { return new CameraUpdate(m -> CameraPosition.fromLatLngZoom(m.getCameraPosition().target, m.getCameraPosition().zoom + 1)); }
    public static CameraUpdate zoomOut() { return new CameraUpdate(m -> CameraPosition.fromLatLngZoom(m.getCameraPosition().target, m.getCameraPosition().zoom - 1)); }

    public static CameraUpdate newLatLngBounds(LatLngBounds b, int padding) {
        return new CameraUpdate(m -> fit(b, (m.view == null || m.view.getWidth() == 0 ? 1080 : m.view.getWidth()) - m.paddingLeft - m.paddingRight,
                (m.view == null || m.view.getHeight() == 0 ? 1920 : m.view.getHeight()) - m.paddingTop - m.paddingBottom, padding));
    }
    public static CameraUpdate newLatLngBounds(LatLngBounds b, int width, int height, int padding) {
        return new CameraUpdate(m -> fit(b, width, height, padding));
    }

    /** The largest zoom at which the bounds fit the view (less the map's padding) less the update's padding. */
    private static CameraPosition fit(LatLngBounds b, int width, int height, int padding) {
        double dx = Math.abs(Projection.x(b.northeast.longitude) - Projection.x(b.southwest.longitude));
        double dy = Math.abs(Projection.y(b.southwest.latitude) - Projection.y(b.northeast.latitude));
        double w = Math.max(1, width - 2 * padding), h = Math.max(1, height - 2 * padding);
        double zx = dx == 0 ? 21 : Math.log(w / (256 * dx)) / Math.log(2);
        double zy = dy == 0 ? 21 : Math.log(h / (256 * dy)) / Math.log(2);
        return CameraPosition.fromLatLngZoom(b.getCenter(), (float) Math.min(21, Math.min(zx, zy)));
    }
}
