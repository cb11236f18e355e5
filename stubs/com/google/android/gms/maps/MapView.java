// Stand-in for the Google Maps SDK, which no registry here serves: a plain surface that draws what the
// app put on its GoogleMap (circles, polylines, polygons, markers) over a flat background.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import java.util.List;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) { this(context, null); }
    public MapView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle savedInstanceState) {}
    public void onStart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onDestroy() {}
    public void onLowMemory() {}
    public void onSaveInstanceState(Bundle outState) {}

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(map.getMapType() == GoogleMap.MAP_TYPE_NORMAL ? Color.rgb(0xe8, 0xe6, 0xe0) : Color.rgb(0x5a, 0x66, 0x50));
        Projection p = map.getProjection();
        for (Object s : map.shapes) {
            if (s instanceof Polygon && ((Polygon) s).isVisible()) {
                Polygon g = (Polygon) s;
                Path path = path(p, g.getPoints(), true);
                fill(canvas, path, g.getFillColor(), g.getStrokeColor(), 4f);
            } else if (s instanceof Circle && ((Circle) s).isVisible()) {
                Circle c = (Circle) s;
                Point at = p.toScreenLocation(c.getCenter());
                float r = (float) (c.getRadius() / p.metersPerPixel(c.getCenter().latitude));
                Path path = new Path();
                path.addCircle(at.x, at.y, r, Path.Direction.CW);
                fill(canvas, path, c.getFillColor(), c.getStrokeColor(), c.getStrokeWidth());
            } else if (s instanceof Polyline && ((Polyline) s).isVisible()) {
                Polyline l = (Polyline) s;
                fill(canvas, path(p, l.getPoints(), false), 0, l.getColor(), l.getWidth());
            }
        }
        for (Object s : map.shapes) {
            if (s instanceof Marker && ((Marker) s).isVisible() && ((Marker) s).getPosition() != null) {
                Marker m = (Marker) s;
                RectF at = drawn(p, m);
                if (m.getIcon() != null && m.getIcon().getBitmap() != null) {
                    canvas.drawBitmap(m.getIcon().getBitmap(), at.left, at.top, null);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.RED);
                    canvas.drawCircle(at.centerX(), at.centerY(), 12f, paint);
                }
            }
        }
    }

    /** A finger's tap is the map's click: on the topmost marker drawn under it, else on the map at that point. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return true;
        Projection p = map.getProjection();
        LatLng hit = p.fromScreenLocation(new Point((int) event.getX(), (int) event.getY()));
        for (Marker m : map.getMarkers()) {
            if (m.isVisible() && m.getPosition() != null && drawn(p, m).contains(event.getX(), event.getY())) hit = m.getPosition();
        }
        map.click(hit);
        return true;
    }

    /** Where a marker is drawn: its icon placed by its anchor, or a dot of radius 12 on its position. */
    private static RectF drawn(Projection p, Marker m) {
        Point at = p.toScreenLocation(m.getPosition());
        android.graphics.Bitmap icon = m.getIcon() == null ? null : m.getIcon().getBitmap();
        if (icon == null) return new RectF(at.x - 12f, at.y - 12f, at.x + 12f, at.y + 12f);
        float left = at.x - icon.getWidth() * m.getAnchorU(), top = at.y - icon.getHeight() * m.getAnchorV();
        return new RectF(left, top, left + icon.getWidth(), top + icon.getHeight());
    }

    private static Path path(Projection p, List<LatLng> points, boolean close) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point at = p.toScreenLocation(points.get(i));
            if (i == 0) path.moveTo(at.x, at.y); else path.lineTo(at.x, at.y);
        }
        if (close) path.close();
        return path;
    }

    private void fill(Canvas canvas, Path path, int fill, int stroke, float width) {
        if (Color.alpha(fill) > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fill);
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(stroke);
        paint.setStrokeWidth(width);
        canvas.drawPath(path, paint);
    }
}
