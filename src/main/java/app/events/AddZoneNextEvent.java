/*
 * Singleton zone-location event with name "add_zone_next" and no label.
 */
package app.events;

public final class AddZoneNextEvent extends ZoneLocationEvent {
    public static final AddZoneNextEvent INSTANCE = new AddZoneNextEvent();

    private AddZoneNextEvent() {
        super("add_zone_next", null);
    }
}
