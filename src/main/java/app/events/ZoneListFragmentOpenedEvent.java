/*
 * Single shared zone-location event named "zone_list_fragment_opened" with a null second argument;
 * the constructor is private.
 */
package app.events;

public final class ZoneListFragmentOpenedEvent extends ZoneLocationEvent {

    public static final ZoneListFragmentOpenedEvent INSTANCE = new ZoneListFragmentOpenedEvent();

    private ZoneListFragmentOpenedEvent() {
        super("zone_list_fragment_opened", null);
    }
}
