/*
 * Single shared ActionListenerEntry instance that holds no fields.
 */
package app.dashboard.healthcard;

public final class WidgetStateReady implements ActionListenerEntry {
    public static final WidgetStateReady INSTANCE = new WidgetStateReady();

    private WidgetStateReady() {
    }
}
