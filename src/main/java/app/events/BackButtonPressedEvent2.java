/*
 * Zone-location event for a back-button click, with a label that AppUtils.zoneEventName derives
 * from the edit-mode flag.
 */
package app.events;

import app.util.AppUtils;

public final class BackButtonPressedEvent2 extends ZoneLocationEvent {
    public final boolean isEditMode;

    public BackButtonPressedEvent2(final boolean isEditMode) {
        super("back_button_clicked", AppUtils.zoneEventName(isEditMode));
        this.isEditMode = isEditMode;
    }

    @Override
    public String toString() {
        return "BackButtonPressedEvent(isEditMode=" + this.isEditMode + ")";
    }

    @Override
    public int hashCode() {
        // Hash is 1 in edit mode and 0 otherwise, which agrees with equals because equals compares
        // only this flag.
        return this.isEditMode ? 1 : 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also returns false for null, and because the class is final no
        // subclass instance can match.
        if (!(o instanceof BackButtonPressedEvent2)) {
            return false;
        }
        final BackButtonPressedEvent2 backButtonPressedEvent = (BackButtonPressedEvent2)o;
        return this.isEditMode == backButtonPressedEvent.isEditMode;
    }
}
