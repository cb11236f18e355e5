/*
 * Singleton zone-location event named "back_button_clicked", built with the four-argument
 * superclass constructor and no label.
 */
package app.events;

public final class BackButtonClickedEvent2 extends ZoneLocationEvent {
    public static final BackButtonClickedEvent2 INSTANCE = new BackButtonClickedEvent2();

    private BackButtonClickedEvent2() {
        super("back_button_clicked", null, 2, null);
    }
}
