// Stand-in for the Google Maps SDK, which no registry here serves: keeps the markers, circles,
// polylines, polygons and ground overlays the app adds, the camera it moves and the settings it
// makes, and reports them; MapView draws them on a plain surface. No tiles are loaded.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    final MapView view;
    final List<Object> shapes = new CopyOnWriteArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private MapStyleOptions style;
    private float minZoom = 2f, maxZoom = 21f;
    int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private final UiSettings uiSettings = new UiSettings();
    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;

    GoogleMap(MapView view) { this.view = view; }

    public final Marker addMarker(MarkerOptions o) { Marker m = new Marker(shapes, o); shapes.add(m); redraw(); return m; }
    public final Circle addCircle(CircleOptions o) { Circle c = new Circle(shapes, o); shapes.add(c); redraw(); return c; }
    public final Polyline addPolyline(PolylineOptions o) { Polyline p = new Polyline(shapes, o); shapes.add(p); redraw(); return p; }
    public final Polygon addPolygon(PolygonOptions o) { Polygon p = new Polygon(shapes, o); shapes.add(p); redraw(); return p; }
    public final GroundOverlay addGroundOverlay(GroundOverlayOptions o) { GroundOverlay g = new GroundOverlay(shapes, o); shapes.add(g); redraw(); return g; }
    public final void clear() { shapes.clear(); redraw(); }

    public final CameraPosition getCameraPosition() { return camera; }
    public final void moveCamera(CameraUpdate update) { setCamera(update.apply(this)); }
    public final void animateCamera(CameraUpdate update) { animateCamera(update, null); }
    public final void animateCamera(CameraUpdate update, CancelableCallback callback) {
        setCamera(update.apply(this));
        if (callback != null) callback.onFinish();
    }
    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) { animateCamera(update, callback); }
    /** Camera moves finish at once here, so there is no animation to stop. */
    public final void stopAnimation() {}
    /** The plain surface is drawn as soon as the map exists, so the callback runs at once. */
    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) { if (callback != null) callback.onMapLoaded(); }

    private void setCamera(CameraPosition next) {
        float zoom = Math.max(minZoom, Math.min(maxZoom, next.zoom));
        camera = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        redraw();
        if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    public final int getMapType() { return mapType; }
    public final void setMapType(int type) { mapType = type; redraw(); }
    public final boolean setMapStyle(MapStyleOptions options) { style = options; return true; }
    public final void setMinZoomPreference(float z) { minZoom = z; }
    public final void setMaxZoomPreference(float z) { maxZoom = z; }
    public final void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left; paddingTop = top; paddingRight = right; paddingBottom = bottom;
        redraw();
    }
    public final UiSettings getUiSettings() { return uiSettings; }
    public final Projection getProjection() { return new Projection(this); }

    public final void setOnCameraIdleListener(OnCameraIdleListener l) { cameraIdleListener = l; }
    public final void setOnCameraMoveListener(OnCameraMoveListener l) { cameraMoveListener = l; }
    public final void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }
    public final void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }
    /** Kept for a reader; the plain surface draws no info windows. */
    public final void setInfoWindowAdapter(InfoWindowAdapter a) { infoWindowAdapter = a; }
    public final InfoWindowAdapter getInfoWindowAdapter() { return infoWindowAdapter; }
    private InfoWindowAdapter infoWindowAdapter;

    /** A tap on the map at a point: the marker there, if any, else the map itself. */
    public boolean click(LatLng point) {
        for (Marker m : getMarkers()) {
            if (m.isVisible() && m.getPosition() != null && m.getPosition().equals(point)) {
                if (markerClickListener != null && markerClickListener.onMarkerClick(m)) return true;
                m.showInfoWindow();
                return true;
            }
        }
        if (mapClickListener != null) mapClickListener.onMapClick(point);
        return false;
    }

    /** What the app has put on the map, for a test or a reader to see. */
    public List<Marker> getMarkers() { return of(Marker.class); }
    public List<Circle> getCircles() { return of(Circle.class); }
    public List<Polyline> getPolylines() { return of(Polyline.class); }
    public List<Polygon> getPolygons() { return of(Polygon.class); }
    public List<GroundOverlay> getGroundOverlays() { return of(GroundOverlay.class); }
    public MapStyleOptions getMapStyle() { return style; }

    private <T> List<T> of(Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Object s : shapes) if (type.isInstance(s)) out.add(type.cast(s));
        return out;
    }

    private void redraw() { if (view != null) view.postInvalidate(); }

    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnCameraMoveListener { void onCameraMove(); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMapClickListener { void onMapClick(LatLng point); }
    public interface CancelableCallback { void onFinish(); void onCancel(); }
    public interface OnMapLoadedCallback { void onMapLoaded(); }
    public interface InfoWindowAdapter { android.view.View getInfoWindow(Marker marker); android.view.View getInfoContents(Marker marker); }
}
