/*
 * Singleton main-map event passing name "button_pressed" and label "force_call" to MainMapEvent.
 */
package app.events;

public final class IxriLioButtonPressedEvent extends MainMapEvent {
    public static final IxriLioButtonPressedEvent INSTANCE = new IxriLioButtonPressedEvent();

    private IxriLioButtonPressedEvent() {
        super("button_pressed", "force_call");
    }
}
