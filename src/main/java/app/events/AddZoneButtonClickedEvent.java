/*
 * Single shared zone-location event named "add_zone_button_clicked" with a null second argument;
 * the private constructor permits no other instance.
 */
package app.events;

public final class AddZoneButtonClickedEvent extends ZoneLocationEvent {

    public static final AddZoneButtonClickedEvent INSTANCE = new AddZoneButtonClickedEvent();

    private AddZoneButtonClickedEvent() {
        super("add_zone_button_clicked", null);
    }
}
