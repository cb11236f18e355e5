/*
 * Single shared zone-location event named "trackers_not_active" with a null second argument.
 */
package app.events;

public final class TrackersNotActiveEvent extends ZoneLocationEvent {

    public static final TrackersNotActiveEvent INSTANCE = new TrackersNotActiveEvent();

    private TrackersNotActiveEvent() {
        super("trackers_not_active", null);
    }
}
