/*
 * Singleton zone-location event with name "add_zone_first" and no label.
 */
package app.events;

public final class AddZoneFirstEvent extends ZoneLocationEvent {
    public static final AddZoneFirstEvent INSTANCE = new AddZoneFirstEvent();

    private AddZoneFirstEvent() {
        super("add_zone_first", null);
    }
}
