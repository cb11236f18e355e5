/*
 * Zone-location event named "save_button_clicked", whose second argument is
 * AppUtils.zoneEventName(isEditMode) and whose third is null. The stored isEditMode flag is the
 * sole input to equals, hashCode and toString, so saves in the same mode compare equal.
 */
package app.events;

import app.util.AppUtils;

public final class SaveButtonClickedEvent extends ZoneLocationEvent {

    public final boolean isEditMode;

    public SaveButtonClickedEvent(boolean isEditMode) {
        super("save_button_clicked", AppUtils.zoneEventName(isEditMode), null);
        this.isEditMode = isEditMode;
    }

    public final String toString() {
        boolean b = this.isEditMode;
        StringBuilder localBuilder = new StringBuilder("SaveButtonClickedEvent(isEditMode=");
        localBuilder.append(b);
        localBuilder.append(")");
        return localBuilder.toString();
    }

    public final int hashCode() {
        int i = (this.isEditMode) ? 1 : 0;
        // Edit mode gives 1, otherwise 0, keeping hashes in line with equals.
        return (i != 0) ? 1 : i;
    }

    public final boolean equals(Object param) {
        if (this != param) {
            // Null fails here.
            if (param instanceof SaveButtonClickedEvent) {
                SaveButtonClickedEvent other = (SaveButtonClickedEvent) param;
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
