/*
 * Single shared event passing "button_pressed" and "add_smartwatch_alarm" to its parent; the
 * private constructor keeps INSTANCE the only object.
 */
package app.events;

public final class AddSmartwatchAlarmPressEvent extends SmartWatchAlarmEvent {

    public static final AddSmartwatchAlarmPressEvent INSTANCE = new AddSmartwatchAlarmPressEvent();

    private AddSmartwatchAlarmPressEvent() {
        super("button_pressed", "add_smartwatch_alarm");
    }
}
