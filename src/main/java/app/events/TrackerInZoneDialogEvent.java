/*
 * Singleton home-wifi event with name "tracker_in_zone_dialog" and no label, held in INSTANCE.
 */
package app.events;

public final class TrackerInZoneDialogEvent extends HomeWifiEvent {
    public static final TrackerInZoneDialogEvent INSTANCE = new TrackerInZoneDialogEvent();

    private TrackerInZoneDialogEvent() {
        super("tracker_in_zone_dialog", null);
    }
}
