/*
 * Singleton smartwatch-contacts event with name "button_pressed" and label
 * "delete_smartwatch_contact", exposed as INSTANCE.
 */
package app.events;

public final class DeleteSmartwatchContactButtonPressedEvent extends SmartWatchContactsEvent {
    public static final DeleteSmartwatchContactButtonPressedEvent INSTANCE = new DeleteSmartwatchContactButtonPressedEvent();

    private DeleteSmartwatchContactButtonPressedEvent() {
        super("button_pressed", "delete_smartwatch_contact");
    }
}
