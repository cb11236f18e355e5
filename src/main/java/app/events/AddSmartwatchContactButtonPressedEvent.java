/*
 * Singleton smartwatch-contacts event with name "button_pressed" and label
 * "add_smartwatch_contact", held in INSTANCE.
 */
package app.events;

public final class AddSmartwatchContactButtonPressedEvent extends SmartWatchContactsEvent {
    public static final AddSmartwatchContactButtonPressedEvent INSTANCE = new AddSmartwatchContactButtonPressedEvent();

    private AddSmartwatchContactButtonPressedEvent() {
        super("button_pressed", "add_smartwatch_contact");
    }
}
