/*
 * Stateless singleton implementing AnalyticsEvent, exposed as INSTANCE.
 */
package app.ui.dots;

public final class DotsLoadingState implements AnalyticsEvent {
    public static final DotsLoadingState INSTANCE = new DotsLoadingState();

    private DotsLoadingState() {
    }
}
