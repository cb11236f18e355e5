/*
 * Zone-location event named "category_selected". AppUtils.zoneEventName turns isEditMode into the
 * second argument, and null fills the third. The flag is also stored, and it alone decides
 * equality, the hash and the toString text.
 */
package app.events;

import app.util.AppUtils;

public final class CategorySelectedEvent extends ZoneLocationEvent {

    public final boolean isEditMode;

    public CategorySelectedEvent(boolean isEditMode) {
        super("category_selected", AppUtils.zoneEventName(isEditMode), null);
        this.isEditMode = isEditMode;
    }

    public final String toString() {
        boolean value = this.isEditMode;
        final StringBuilder localBuilder = new StringBuilder("CategorySelectedEvent(isEditMode=");
        localBuilder.append(value);
        localBuilder.append(")");
        return localBuilder.toString();
    }


    public final int hashCode() {
        int i = (this.isEditMode) ? 1 : 0;
        // 1 for edit mode, 0 otherwise; for example new CategorySelectedEvent(true) hashes to 1.
        return (i != 0) ? 1 : i;
    }

    public final boolean equals(Object param) {
        if (this != param) {
            // Null and other classes fail here.
            if (param instanceof CategorySelectedEvent) {
                CategorySelectedEvent other = (CategorySelectedEvent) param;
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
