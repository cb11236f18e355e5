/*
 * Zone-location event named "category_clicked", whose second argument is computed by
 * AppUtils.zoneEventName from isEditMode and whose third is null. Storing isEditMode lets equals
 * treat two clicks in the same mode as the same event.
 */
package app.events;

import app.util.AppUtils;

public final class CategoryClickedEvent extends ZoneLocationEvent {

    public final boolean isEditMode;

    public CategoryClickedEvent(boolean isEditMode) {
        super("category_clicked", AppUtils.zoneEventName(isEditMode), null);
        this.isEditMode = isEditMode;
    }

    public final String toString() {
        boolean value = this.isEditMode;
        final StringBuilder localBuilder = new StringBuilder("CategoryClickedEvent(isEditMode=");
        localBuilder.append(value);
        localBuilder.append(")");
        return localBuilder.toString();
    }


    public final int hashCode() {
        int i = (this.isEditMode) ? 1 : 0;
        // Returns 1 in edit mode and 0 otherwise, so the hash agrees with equals.
        return (i != 0) ? 1 : i;
    }

    public final boolean equals(Object param) {
        if (this != param) {
            // Null or another type gives false.
            if (param instanceof CategoryClickedEvent) {
                CategoryClickedEvent other = (CategoryClickedEvent) param;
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
