/*
 * Zone-location event named "set_localization_map", sending AppUtils.zoneEventName(isEditMode) as
 * its second argument and null as its third. The isEditMode flag is the only stored state, and
 * equality, hashing and toString use nothing else.
 */
package app.events;

import app.util.AppUtils;

public final class MapMarkerMovedEvent extends ZoneLocationEvent {

    public final boolean isEditMode;

    public MapMarkerMovedEvent(boolean isEditMode) {
        super("set_localization_map", AppUtils.zoneEventName(isEditMode), null);
        this.isEditMode = isEditMode;
    }

    public final String toString() {
        boolean value = this.isEditMode;
        final StringBuilder localBuilder = new StringBuilder("MapMarkerMovedEvent(isEditMode=");
        localBuilder.append(value);
        localBuilder.append(")");
        return localBuilder.toString();
    }


    public final int hashCode() {
        int i = (this.isEditMode) ? 1 : 0;
        // Edit mode hashes to 1 and otherwise 0, consistent with equals.
        return (i != 0) ? 1 : i;
    }

    public final boolean equals(Object param) {
        if (this != param) {
            // Null fails this check and returns false.
            if (param instanceof MapMarkerMovedEvent) {
                MapMarkerMovedEvent other = (MapMarkerMovedEvent) param;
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
