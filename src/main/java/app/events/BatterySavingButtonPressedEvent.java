/*
 * Main-map button event whose label is "battery_saving_turn_on" or "battery_saving_turn_off",
 * chosen by turnOn.
 */
package app.events;

public final class BatterySavingButtonPressedEvent extends MainMapEvent {
    public BatterySavingButtonPressedEvent(final boolean turnOn) {
        super("button_pressed", turnOn ? "battery_saving_turn_on" : "battery_saving_turn_off");
    }
}
