/*
 * Singleton smartwatch-alarm event with name "button_pressed" and label "delete_smartwatch_alarm",
 * exposed as INSTANCE.
 */
package app.events;

public final class DeleteSmartwatchAlarmButtonPressedEvent extends SmartWatchAlarmEvent {
    public static final DeleteSmartwatchAlarmButtonPressedEvent INSTANCE = new DeleteSmartwatchAlarmButtonPressedEvent();

    private DeleteSmartwatchAlarmButtonPressedEvent() {
        super("button_pressed", "delete_smartwatch_alarm");
    }
}
