/*
 * Single shared zone-location event named "edit_zone_button" with a null second argument.
 */
package app.events;

public final class EditZoneButtonEvent extends ZoneLocationEvent {

    public static final EditZoneButtonEvent INSTANCE = new EditZoneButtonEvent();

    private EditZoneButtonEvent() {
        super("edit_zone_button", null);
    }
}
