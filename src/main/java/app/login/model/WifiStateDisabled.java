/*
 * Fieldless effect, reachable only through INSTANCE because the constructor is private.
 */
package app.login.model;

public final class WifiStateDisabled implements Effect {
    public static final WifiStateDisabled INSTANCE = new WifiStateDisabled();

    private WifiStateDisabled() {
    }
}
