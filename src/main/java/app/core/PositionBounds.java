/*
 * Pairs a Google Maps marker with a circle. The imported Maps Marker hides app.core.Marker in this
 * file.
 */
package app.core;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;

public final class PositionBounds {
    public final Marker position;
    public final Circle bounds;

    public PositionBounds(Marker position, Circle bounds) {
        this.position = position;
        this.bounds = bounds;
    }
}
