/*
 * Singleton zone-location event named "zoom_changed", built with the four-argument constructor.
 */
package app.events;

public final class ZoomChangedEvent extends ZoneLocationEvent {
    public static final ZoomChangedEvent INSTANCE = new ZoomChangedEvent();

    private ZoomChangedEvent() {
        super("zoom_changed", null, 2, null);
    }
}
