/*
 * Memberless singleton ActionListenerEntry, told apart from others only by its type.
 */
package app.dashboard.healthcard;

public final class WidgetStateEmpty implements ActionListenerEntry {
    public static final WidgetStateEmpty INSTANCE = new WidgetStateEmpty();

    private WidgetStateEmpty() {
    }
}
