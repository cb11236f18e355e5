/*
 * Stateless singleton AnalyticsEvent whose only copy is INSTANCE.
 */
package app.ui.dots;

public final class DotsIdleState implements AnalyticsEvent {
    public static final DotsIdleState INSTANCE = new DotsIdleState();

    private DotsIdleState() {
    }
}
