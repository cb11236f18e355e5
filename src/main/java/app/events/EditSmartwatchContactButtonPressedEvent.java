/*
 * Singleton smartwatch-contacts event with name "button_pressed" and label
 * "edit_smartwatch_contact", held in INSTANCE.
 */
package app.events;

public final class EditSmartwatchContactButtonPressedEvent extends SmartWatchContactsEvent {
    public static final EditSmartwatchContactButtonPressedEvent INSTANCE = new EditSmartwatchContactButtonPressedEvent();

    private EditSmartwatchContactButtonPressedEvent() {
        super("button_pressed", "edit_smartwatch_contact");
    }
}
