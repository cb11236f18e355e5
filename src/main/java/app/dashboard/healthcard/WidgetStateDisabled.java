/*
 * Stateless singleton ActionListenerEntry with no members; only its identity distinguishes it.
 */
package app.dashboard.healthcard;

public final class WidgetStateDisabled implements ActionListenerEntry {
    public static final WidgetStateDisabled INSTANCE = new WidgetStateDisabled();

    private WidgetStateDisabled() {
    }
}
