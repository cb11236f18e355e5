// Stand-in for the Google Maps SDK, which no registry here serves: maps points to the view's pixels
// (Web Mercator, 256-pixel tiles) for the camera the map has; as in the SDK, the camera's target is at the centre
// of the view less the map's padding.
package com.google.android.gms.maps;

import android.graphics.Point;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final double scale, cx, cy;
    private final int width, height, left, top, right, bottom;

    Projection(GoogleMap map) {
        width = map.view == null || map.view.getWidth() == 0 ? 1080 : map.view.getWidth();
        height = map.view == null || map.view.getHeight() == 0 ? 1920 : map.view.getHeight();
        left = map.paddingLeft; top = map.paddingTop; right = map.paddingRight; bottom = map.paddingBottom;
        scale = 256.0 * Math.pow(2, map.getCameraPosition().zoom);
        cx = x(map.getCameraPosition().target.longitude);
        cy = y(map.getCameraPosition().target.latitude);
    }

    static double x(double lng) { return (lng + 180.0) / 360.0; }
    static double y(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    public Point toScreenLocation(LatLng p) {
        return new Point((int) Math.round(centreX() + (x(p.longitude) - cx) * scale),
                (int) Math.round(centreY() + (y(p.latitude) - cy) * scale));
    }

    public LatLng fromScreenLocation(Point p) {
        double mx = cx + (p.x - centreX()) / scale, my = cy + (p.y - centreY()) / scale;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(lat, mx * 360.0 - 180.0);
    }

    private double centreX() { return (left + width - right) / 2.0; }
    private double centreY() { return (top + height - bottom) / 2.0; }

    /** Meters per pixel at a latitude. */
    double metersPerPixel(double lat) { return Math.cos(Math.toRadians(lat)) * 2 * Math.PI * 6378137.0 / scale; }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(0, height)), nearRight = fromScreenLocation(new Point(width, height));
        LatLng farLeft = fromScreenLocation(new Point(0, 0)), farRight = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }
}
