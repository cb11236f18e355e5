/*
 * Singleton starting-activity event with name "button_press" and label "menu_add_to_service".
 */
package app.events;

public final class MenuAddToServiceButtonPressEvent extends StartingActivityEvent {
    public static final MenuAddToServiceButtonPressEvent INSTANCE = new MenuAddToServiceButtonPressEvent();

    private MenuAddToServiceButtonPressEvent() {
        super("button_press", "menu_add_to_service");
    }
}
