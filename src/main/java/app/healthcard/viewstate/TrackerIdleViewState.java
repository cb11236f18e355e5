/*
 * Singleton idle state of the warning widget, reached only through INSTANCE.
 */
package app.healthcard.viewstate;

public final class TrackerIdleViewState extends WarningWidgetViewState {
    public static final TrackerIdleViewState INSTANCE = new TrackerIdleViewState();

    private TrackerIdleViewState() {
        super();
    }
}
