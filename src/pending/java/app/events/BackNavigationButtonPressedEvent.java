/*
 * Singleton PIN-activity event built with the three-argument constructor from "button_pressed",
 * "back" and null.
 */
package app.events;

public final class BackNavigationButtonPressedEvent extends PinActivityEvent {
    public static final BackNavigationButtonPressedEvent INSTANCE = new BackNavigationButtonPressedEvent();

    private BackNavigationButtonPressedEvent() {
        super("button_pressed", "back", null);
    }
}
