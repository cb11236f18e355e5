/*
 * Zone-location event for the next button. It keeps the edit-mode flag and passes it to the
 * three-argument superclass constructor, whose last argument is null.
 */
package app.events;

import app.util.AppUtils;

public final class NextButtonPressedEvent extends ZoneLocationEvent {
    public final boolean isEditMode;

    public NextButtonPressedEvent(final boolean isEditMode) {
        // Logged under "next_button_clicked", labelled by AppUtils.zoneEventName from isEditMode;
        // equality uses only the flag.
        super("next_button_clicked", AppUtils.zoneEventName(isEditMode), null);
        this.isEditMode = isEditMode;
    }

    @Override
    public String toString() {
        return "NextButtonPressedEvent(isEditMode=" + this.isEditMode + ")";
    }

    @Override
    public int hashCode() {
        // Hash is 1 in edit mode and 0 otherwise, so any two equal events share a hash.
        return this.isEditMode ? 1 : 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Returns false for null and for any other type. The class is final, so no subclass
        // instance can reach the flag comparison.
        if (!(o instanceof NextButtonPressedEvent)) {
            return false;
        }
        final NextButtonPressedEvent nextButtonPressedEvent = (NextButtonPressedEvent)o;
        return this.isEditMode == nextButtonPressedEvent.isEditMode;
    }
}
