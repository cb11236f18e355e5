/*
 * Singleton main-map event with name "button_pressed" and label "share_location", held in
 * INSTANCE.
 */
package app.events;

public final class ShareLocationButtonPressedEvent extends MainMapEvent {
    public static final ShareLocationButtonPressedEvent INSTANCE = new ShareLocationButtonPressedEvent();

    private ShareLocationButtonPressedEvent() {
        super("button_pressed", "share_location");
    }
}
