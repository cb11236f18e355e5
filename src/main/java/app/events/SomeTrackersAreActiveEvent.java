/*
 * Single shared zone-location event named "some_trackers_are_active" with a null second argument;
 * the constructor is private.
 */
package app.events;

public final class SomeTrackersAreActiveEvent extends ZoneLocationEvent {

    public static final SomeTrackersAreActiveEvent INSTANCE = new SomeTrackersAreActiveEvent();

    private SomeTrackersAreActiveEvent() {
        super("some_trackers_are_active", null);
    }
}
