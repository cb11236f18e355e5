/*
 * Fieldless effect, reachable only through INSTANCE because the constructor is private.
 */
package app.login.model;

public final class WifiStateEnabled implements Effect {
    public static final WifiStateEnabled INSTANCE = new WifiStateEnabled();

    private WifiStateEnabled() {
    }
}
