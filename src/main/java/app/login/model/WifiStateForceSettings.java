/*
 * Fieldless effect, reachable only through INSTANCE because the constructor is private.
 */
package app.login.model;

public final class WifiStateForceSettings implements Effect {
    public static final WifiStateForceSettings INSTANCE = new WifiStateForceSettings();

    private WifiStateForceSettings() {
    }
}
