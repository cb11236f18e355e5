/*
 * Singleton smartwatch-alarm event with name "button_pressed" and label "edit_smartwatch_alarm",
 * exposed as INSTANCE.
 */
package app.events;

public final class EditSmartwatchAlarmButtonPressedEvent extends SmartWatchAlarmEvent {
    public static final EditSmartwatchAlarmButtonPressedEvent INSTANCE = new EditSmartwatchAlarmButtonPressedEvent();

    private EditSmartwatchAlarmButtonPressedEvent() {
        super("button_pressed", "edit_smartwatch_alarm");
    }
}
