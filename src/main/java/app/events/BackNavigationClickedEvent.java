/*
 * Single shared HomeWifiEvent also named "back_button_clicked", set apart from the zone-location
 * variant by its parent type.
 */
package app.events;

public final class BackNavigationClickedEvent extends HomeWifiEvent {

    public static final BackNavigationClickedEvent INSTANCE = new BackNavigationClickedEvent();

    private BackNavigationClickedEvent() {
        super("back_button_clicked", null);
    }
}
