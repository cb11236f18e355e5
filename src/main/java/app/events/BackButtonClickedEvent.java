/*
 * Single shared zone-location event named "back_button_clicked" with a null second argument; no
 * other instance exists.
 */
package app.events;

public final class BackButtonClickedEvent extends ZoneLocationEvent {

    public static final BackButtonClickedEvent INSTANCE = new BackButtonClickedEvent();

    private BackButtonClickedEvent() {
        super("back_button_clicked", null);
    }
}
