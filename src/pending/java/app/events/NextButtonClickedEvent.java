/*
 * Single shared zone-location event named "next_button_clicked", built through the four-argument
 * parent constructor.
 */
package app.events;

public final class NextButtonClickedEvent extends ZoneLocationEvent {

    public static final NextButtonClickedEvent INSTANCE = new NextButtonClickedEvent();

    private NextButtonClickedEvent() {
        super("next_button_clicked", null, 2, null);
    }
}
