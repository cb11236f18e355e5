/*
 * Zone-location event for a radius change, with a label that AppUtils.zoneEventName derives from
 * the edit-mode flag.
 */
package app.events;

import app.util.AppUtils;

public final class RadiusChangedEvent extends ZoneLocationEvent {
    public final boolean isEditMode;

    public RadiusChangedEvent(final boolean isEditMode) {
        super("radius_changed", AppUtils.zoneEventName(isEditMode));
        this.isEditMode = isEditMode;
    }

    @Override
    public String toString() {
        return "RadiusChangedEvent(isEditMode=" + this.isEditMode + ")";
    }

    @Override
    public int hashCode() {
        // Hash is 1 in edit mode and 0 otherwise, which agrees with equals because equals compares
        // only isEditMode.
        return this.isEditMode ? 1 : 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Returns false for null and for other zone events, such as BackButtonPressedEvent2 with
        // the same flag.
        if (!(o instanceof RadiusChangedEvent)) {
            return false;
        }
        final RadiusChangedEvent radiusChangedEvent = (RadiusChangedEvent)o;
        return this.isEditMode == radiusChangedEvent.isEditMode;
    }
}
