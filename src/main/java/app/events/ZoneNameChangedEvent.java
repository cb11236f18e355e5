/*
 * Zone-location event named "name_set", whose second argument comes from
 * AppUtils.zoneEventName(isEditMode). The isEditMode flag is kept as the only field, and equals,
 * hashCode and toString depend on it alone.
 */
package app.events;

import app.util.AppUtils;

public final class ZoneNameChangedEvent extends ZoneLocationEvent {

    public final boolean isEditMode;

    public ZoneNameChangedEvent(boolean isEditMode) {
        super("name_set", AppUtils.zoneEventName(isEditMode));
        this.isEditMode = isEditMode;
    }

    public final String toString() {
        boolean value = this.isEditMode;
        final StringBuilder localBuilder = new StringBuilder("ZoneNameChangedEvent(isEditMode=");
        localBuilder.append(value);
        localBuilder.append(")");
        return localBuilder.toString();
    }


    public final int hashCode() {
        int i = (this.isEditMode) ? 1 : 0;
        // Edit mode hashes to 1 and otherwise 0, in step with equals.
        return (i != 0) ? 1 : i;
    }


    public final boolean equals(Object param) {
        if (this != param) {
            if (param instanceof ZoneNameChangedEvent) {
                ZoneNameChangedEvent other = (ZoneNameChangedEvent) param;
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
