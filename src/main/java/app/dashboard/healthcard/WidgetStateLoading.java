/*
 * Singleton ActionListenerEntry; the private constructor limits it to INSTANCE.
 */
package app.dashboard.healthcard;

public final class WidgetStateLoading implements ActionListenerEntry {
    public static final WidgetStateLoading INSTANCE = new WidgetStateLoading();

    private WidgetStateLoading() {
    }
}
