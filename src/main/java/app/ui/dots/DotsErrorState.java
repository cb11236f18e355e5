/*
 * Stateless singleton implementing AnalyticsEvent, reached through INSTANCE.
 */
package app.ui.dots;

public final class DotsErrorState implements AnalyticsEvent {
    public static final DotsErrorState INSTANCE = new DotsErrorState();

    private DotsErrorState() {
    }
}
