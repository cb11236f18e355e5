/*
 * Singleton zone-location event with name "zone_removed" and no label.
 */
package app.events;

public final class ZoneRemovedEvent extends ZoneLocationEvent {
    public static final ZoneRemovedEvent INSTANCE = new ZoneRemovedEvent();

    private ZoneRemovedEvent() {
        super("zone_removed", null);
    }
}
