/*
 * Stateless singleton DotsBottomLayoutEvent, reachable only through INSTANCE.
 */
package app.ui.dots;

public final class DotsBottomLayoutIdleState implements DotsBottomLayoutEvent {
    public static final DotsBottomLayoutIdleState INSTANCE = new DotsBottomLayoutIdleState();

    private DotsBottomLayoutIdleState() {
    }
}
