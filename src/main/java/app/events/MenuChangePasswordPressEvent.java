/*
 * Single shared AccountInfoActivityEvent passing "button_press" and "menu_change_password"; the
 * private constructor keeps INSTANCE the sole object.
 */
package app.events;

public final class MenuChangePasswordPressEvent extends AccountInfoActivityEvent {

    public static final MenuChangePasswordPressEvent INSTANCE = new MenuChangePasswordPressEvent();

    private MenuChangePasswordPressEvent() {
        super("button_press", "menu_change_password");
    }
}
