/*
 * Zone-location event sent as "tracker_clicked" with "selected" or "unselected" taken from
 * isSelected. Only that flag matters to equals, hashCode and toString, so two events with the same
 * selection state are equal.
 */
package app.events;

public final class SelectTrackerEvent extends ZoneLocationEvent {

    public final boolean isSelected;

    public SelectTrackerEvent(boolean isSelected) {
        super("tracker_clicked", (isSelected ? "selected" : "unselected"));
        this.isSelected = isSelected;
    }

    public final String toString() {
        boolean value = this.isSelected;
        final StringBuilder localBuilder = new StringBuilder("SelectTrackerEvent(isSelected=");
        localBuilder.append(value);
        localBuilder.append(")");
        return localBuilder.toString();
    }

    public final int hashCode() {
        int i = (this.isSelected) ? 1 : 0;
        // Yields 1 when selected and 0 when not; for example new SelectTrackerEvent(false) hashes
        // to 0.
        return (i != 0) ? 1 : i;
    }


    public final boolean equals(Object param) {
        if (this != param) {
            if (param instanceof SelectTrackerEvent) {
                SelectTrackerEvent other = (SelectTrackerEvent) param;
                if (this.isSelected == other.isSelected) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
