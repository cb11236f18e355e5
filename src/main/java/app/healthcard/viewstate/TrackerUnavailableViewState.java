/*
 * Singleton warning-widget state for an unavailable tracker, reachable only as INSTANCE.
 */
package app.healthcard.viewstate;

public final class TrackerUnavailableViewState extends WarningWidgetViewState {
    public static final TrackerUnavailableViewState INSTANCE = new TrackerUnavailableViewState();

    private TrackerUnavailableViewState() {
        super();
    }

}
