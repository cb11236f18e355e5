/*
 * Zone-location event named "exit_zone_notification_changed". Its selection flag picks the label
 * and is the only thing that decides equality and hash.
 */
package app.events;

public final class ExitZoneNotificationChangedEvent extends ZoneLocationEvent {
    public final boolean isSelected;

    public ExitZoneNotificationChangedEvent(final boolean isSelected) {
        // A true flag maps to "selected" and false maps to "unselected".
        super("exit_zone_notification_changed", isSelected ? "selected" : "unselected");
        this.isSelected = isSelected;
    }

    @Override
    public String toString() {
        return "ExitZoneNotificationChangedEvent(isSelected=" + this.isSelected + ")";
    }

    @Override
    public int hashCode() {
        // There are only two hash values, 1 and 0, and they agree with equals, which compares only
        // isSelected.
        return this.isSelected ? 1 : 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Returns false for null and for other types, including EnterZoneNotificationChangedEvent
        // with the same flag.
        if (!(o instanceof ExitZoneNotificationChangedEvent)) {
            return false;
        }
        final ExitZoneNotificationChangedEvent exitZoneNotificationChangedEvent = (ExitZoneNotificationChangedEvent)o;
        return this.isSelected == exitZoneNotificationChangedEvent.isSelected;
    }
}
