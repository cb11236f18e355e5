/*
 * Memberless ActionListenerEntry singleton, usable in identity or type checks.
 */
package app.dashboard.healthcard;

public final class WidgetStateNone implements ActionListenerEntry {
    public static final WidgetStateNone INSTANCE = new WidgetStateNone();

    private WidgetStateNone() {
    }
}
