/*
 * HomeWifiEvent for a button press in the tracker-in-zone dialog, sent as
 * "tracker_in_zone_dialog_button_click" with "confirm" when confirmButtonClicked is true and
 * "cancel" when false. Equality, hashing and toString all read only that flag, so every confirm
 * event equals every other confirm event.
 */
package app.events;

public final class TrackerInZoneDialogButtonClickEvent extends HomeWifiEvent {

    public final boolean confirmButtonClicked;

    public TrackerInZoneDialogButtonClickEvent(boolean confirmButtonClicked) {
        super("tracker_in_zone_dialog_button_click", (confirmButtonClicked ? "confirm" : "cancel"));
        this.confirmButtonClicked = confirmButtonClicked;
    }

    public final String toString() {
        boolean value = this.confirmButtonClicked;
        final StringBuilder localBuilder = new StringBuilder("TrackerInZoneDialogButtonClickEvent(confirmButtonClicked=");
        localBuilder.append(value);
        localBuilder.append(")");
        return localBuilder.toString();
    }


    public final int hashCode() {
        int i = (this.confirmButtonClicked) ? 1 : 0;
        // Confirm hashes to 1 and cancel to 0, keeping hashCode consistent with equals.
        return (i != 0) ? 1 : i;
    }

    public final boolean equals(Object param) {
        if (this != param) {
            if (param instanceof TrackerInZoneDialogButtonClickEvent) {
                TrackerInZoneDialogButtonClickEvent other = (TrackerInZoneDialogButtonClickEvent) param;
                if (this.confirmButtonClicked == other.confirmButtonClicked) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
