/*
 * Non-instantiable holder exposing one WebPaymentCompanion created at class load.
 */
package app.navigation7;

public final class TrackerHolder {
    public static final WebPaymentCompanion actions = new WebPaymentCompanion(null);

    private TrackerHolder() {
    }
}
