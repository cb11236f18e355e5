/*
 * Singleton main-map event with name "show_rate_device_configuration" and no label, held in
 * INSTANCE.
 */
package app.events;

public final class ShowRateDeviceConfigurationEvent extends MainMapEvent {
    public static final ShowRateDeviceConfigurationEvent INSTANCE = new ShowRateDeviceConfigurationEvent();

    private ShowRateDeviceConfigurationEvent() {
        super("show_rate_device_configuration", null);
    }
}
