/*
 * Singleton ActionListenerEntry carrying no data; code can compare it by identity.
 */
package app.dashboard.healthcard;

public final class WidgetStateError implements ActionListenerEntry {
    public static final WidgetStateError INSTANCE = new WidgetStateError();

    private WidgetStateError() {
    }
}
