/*
 * Data-free ActionListenerEntry whose shared INSTANCE is the only instance possible.
 */
package app.dashboard.healthcard;

public final class WidgetStateHidden implements ActionListenerEntry {
    public static final WidgetStateHidden INSTANCE = new WidgetStateHidden();

    private WidgetStateHidden() {
    }
}
