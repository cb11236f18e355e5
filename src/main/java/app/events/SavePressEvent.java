/*
 * Single shared AccountInfoActivityEvent passing "button_press" and "save"; no other instance can
 * be made.
 */
package app.events;

public final class SavePressEvent extends AccountInfoActivityEvent {

    public static final SavePressEvent INSTANCE = new SavePressEvent();

    private SavePressEvent() {
        super("button_press", "save");
    }
}
