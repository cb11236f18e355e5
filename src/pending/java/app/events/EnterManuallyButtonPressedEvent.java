/*
 * Singleton contacts-list event built with the three-argument constructor from "button_pressed",
 * "enter_manually" and null.
 */
package app.events;

public final class EnterManuallyButtonPressedEvent extends ContactsListEvent {
    public static final EnterManuallyButtonPressedEvent INSTANCE = new EnterManuallyButtonPressedEvent();

    private EnterManuallyButtonPressedEvent() {
        super("button_pressed", "enter_manually", null);
    }
}
