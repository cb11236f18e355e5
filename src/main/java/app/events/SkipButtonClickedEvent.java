/*
 * Single shared zone-location event named "skip_button_clicked" with a null second argument; no
 * other instance exists.
 */
package app.events;

public final class SkipButtonClickedEvent extends ZoneLocationEvent {

    public static final SkipButtonClickedEvent INSTANCE = new SkipButtonClickedEvent();

    private SkipButtonClickedEvent() {
        super("skip_button_clicked", null);
    }
}
