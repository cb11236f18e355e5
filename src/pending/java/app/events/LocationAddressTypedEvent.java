/*
 * Zone-location event named "set_localization_address", whose second argument
 * AppUtils.zoneEventName derives from isEditMode and whose third is null. It records the mode flag
 * so that equals, hashCode and toString can compare and print events by mode alone.
 */
package app.events;

import app.util.AppUtils;

public final class LocationAddressTypedEvent extends ZoneLocationEvent {

    public final boolean isEditMode;

    public LocationAddressTypedEvent(boolean isEditMode) {
        super("set_localization_address", AppUtils.zoneEventName(isEditMode), null);
        this.isEditMode = isEditMode;
    }

    public final String toString() {
        boolean value = this.isEditMode;
        final StringBuilder localBuilder = new StringBuilder("LocationAddressTypedEvent(isEditMode=");
        localBuilder.append(value);
        localBuilder.append(")");
        return localBuilder.toString();
    }


    public final int hashCode() {
        int i = (this.isEditMode) ? 1 : 0;
        // Gives 1 in edit mode and 0 otherwise, so equal events hash alike.
        return (i != 0) ? 1 : i;
    }

    public final boolean equals(Object param) {
        if (this != param) {
            // Null or another type returns false.
            if (param instanceof LocationAddressTypedEvent) {
                LocationAddressTypedEvent other = (LocationAddressTypedEvent) param;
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
