package app.touch;

import android.graphics.Rect;

import decoration.OrientationProvider;
import app.geometry.GeometryCalculator;

/**
 * Holds an OrientationProvider, a GeometryCalculator and a single Rect made once in the
 * constructor. The public constructor supplies a new default calculator.
 */
public final class TouchBounds {
    public final OrientationProvider gestureHelper;
    public final GeometryCalculator geometry;
    public final Rect tempRect;

    public TouchBounds(OrientationProvider gestureHelper) {
        this(gestureHelper, new GeometryCalculator());
    }

    private TouchBounds(OrientationProvider gestureHelper, GeometryCalculator geometry) {
        this.tempRect = new Rect();
        this.gestureHelper = gestureHelper;
        this.geometry = geometry;
    }
}
