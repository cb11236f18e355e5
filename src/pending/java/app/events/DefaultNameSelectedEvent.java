/*
 * Zone-location event named "default_name_selected", with a second argument taken from
 * AppUtils.zoneEventName(isEditMode) and a null third. Because isEditMode is the only field, two
 * events are equal precisely when both are in the same mode.
 */
package app.events;

import app.util.AppUtils;

public final class DefaultNameSelectedEvent extends ZoneLocationEvent {

    public final boolean isEditMode;

    public DefaultNameSelectedEvent(boolean isEditMode) {
        super("default_name_selected", AppUtils.zoneEventName(isEditMode), null);
        this.isEditMode = isEditMode;
    }

    public final String toString() {
        boolean value = this.isEditMode;
        final StringBuilder localBuilder = new StringBuilder("DefaultNameSelectedEvent(isEditMode=");
        localBuilder.append(value);
        localBuilder.append(")");
        return localBuilder.toString();
    }


    public final int hashCode() {
        int i = (this.isEditMode) ? 1 : 0;
        // Edit mode hashes to 1 and other cases to 0, matching the rule in equals.
        return (i != 0) ? 1 : i;
    }

    public final boolean equals(Object param) {
        if (this != param) {
            // A null argument ends up returning false.
            if (param instanceof DefaultNameSelectedEvent) {
                DefaultNameSelectedEvent other = (DefaultNameSelectedEvent) param;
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
