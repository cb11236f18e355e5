/*
 * Singleton contacts-list event with name "button_pressed" and label "selected_from_list", held in
 * INSTANCE.
 */
package app.events;

public final class SelectedFromListButtonPressedEvent extends ContactsListEvent {
    public static final SelectedFromListButtonPressedEvent INSTANCE = new SelectedFromListButtonPressedEvent();

    private SelectedFromListButtonPressedEvent() {
        super("button_pressed", "selected_from_list");
    }
}
