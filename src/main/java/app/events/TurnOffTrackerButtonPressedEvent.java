/*
 * Singleton main-map event with name "button_pressed" and label "turn_off_tracker", held in
 * INSTANCE.
 */
package app.events;

public final class TurnOffTrackerButtonPressedEvent extends MainMapEvent {
    public static final TurnOffTrackerButtonPressedEvent INSTANCE = new TurnOffTrackerButtonPressedEvent();

    private TurnOffTrackerButtonPressedEvent() {
        super("button_pressed", "turn_off_tracker");
    }
}
