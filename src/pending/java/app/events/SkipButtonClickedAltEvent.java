/*
 * Single shared HomeWifiEvent named "skip_button_clicked", built through the four-argument parent
 * constructor.
 */
package app.events;

public final class SkipButtonClickedAltEvent extends HomeWifiEvent {

    public static final SkipButtonClickedAltEvent INSTANCE = new SkipButtonClickedAltEvent();

    private SkipButtonClickedAltEvent() {
        super("skip_button_clicked", null, 2, null);
    }
}
