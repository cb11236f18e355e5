package app.core;

import app.map.MapCircle;
import app.map.MapMarker;

public final class PositionBounds {
    public final MapMarker position;
    public final MapCircle bounds;

    public PositionBounds(MapMarker position, MapCircle bounds) {
        this.position = position;
        this.bounds = bounds;
    }
}
