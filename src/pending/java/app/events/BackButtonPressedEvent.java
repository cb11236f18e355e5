/*
 * Zone-location event named "back_button_clicked" whose second argument is
 * AppUtils.zoneEventName(isEditMode), followed by null, so the value sent varies with isEditMode.
 * It shares its event name with BackButtonClickedEvent but carries the flag, which alone drives
 * equals, hashCode and toString.
 */
package app.events;

import app.util.AppUtils;

public final class BackButtonPressedEvent extends ZoneLocationEvent {

    public final boolean isEditMode;

    public BackButtonPressedEvent(boolean isEditMode) {
        super("back_button_clicked", AppUtils.zoneEventName(isEditMode), null);
        this.isEditMode = isEditMode;
    }

    public final String toString() {
        boolean value = this.isEditMode;
        final StringBuilder localBuilder = new StringBuilder("BackButtonPressedEvent(isEditMode=");
        localBuilder.append(value);
        localBuilder.append(")");
        return localBuilder.toString();
    }


    public final int hashCode() {
        int i = (this.isEditMode) ? 1 : 0;
        // Edit mode hashes to 1, otherwise 0.
        return (i != 0) ? 1 : i;
    }

    public final boolean equals(Object param) {
        if (this != param) {
            if (param instanceof BackButtonPressedEvent) {
                BackButtonPressedEvent other = (BackButtonPressedEvent) param;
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
