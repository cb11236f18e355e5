/*
 * Shared singleton HealthEventsViewState, built by passing null to its superclass constructor.
 */
package app.dashboard.healthcard;

public final class WidgetStateDefault extends HealthEventsViewState {
    public static final WidgetStateDefault INSTANCE = new WidgetStateDefault();

    private WidgetStateDefault() {
        super(null);
    }
}
