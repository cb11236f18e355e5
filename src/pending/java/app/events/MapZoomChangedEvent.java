/*
 * Zone-location event named "map_zoom_changed", with the second argument built by
 * AppUtils.zoneEventName from isEditMode and a null third. Events are equal, hash alike and print
 * alike exactly when their isEditMode flags match.
 */
package app.events;

import app.util.AppUtils;

public final class MapZoomChangedEvent extends ZoneLocationEvent {

    public final boolean isEditMode;

    public MapZoomChangedEvent(boolean isEditMode) {
        super("map_zoom_changed", AppUtils.zoneEventName(isEditMode), null);
        this.isEditMode = isEditMode;
    }

    public final String toString() {
        boolean value = this.isEditMode;
        final StringBuilder localBuilder = new StringBuilder("MapZoomChangedEvent(isEditMode=");
        localBuilder.append(value);
        localBuilder.append(")");
        return localBuilder.toString();
    }


    public final int hashCode() {
        int i = (this.isEditMode) ? 1 : 0;
        // Returns 1 for edit mode and 0 for the other case.
        return (i != 0) ? 1 : i;
    }

    public final boolean equals(Object param) {
        if (this != param) {
            // Null or an object of another class yields false.
            if (param instanceof MapZoomChangedEvent) {
                MapZoomChangedEvent other = (MapZoomChangedEvent) param;
                if (this.isEditMode == other.isEditMode) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
