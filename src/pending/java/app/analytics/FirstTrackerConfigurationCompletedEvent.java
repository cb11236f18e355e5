/*
 * Singleton that passes "Tracker", "first_tracker_configuration_completed", null, 4 and null to
 * the PressureHistoryIntent constructor.
 */
package app.analytics;

public final class FirstTrackerConfigurationCompletedEvent extends PressureHistoryIntent {
    public static final FirstTrackerConfigurationCompletedEvent INSTANCE = new FirstTrackerConfigurationCompletedEvent();

    private FirstTrackerConfigurationCompletedEvent() {
        super("Tracker", "first_tracker_configuration_completed", null, 4, null);
    }
}
