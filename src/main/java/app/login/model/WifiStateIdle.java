/*
 * Fieldless effect, reachable only through INSTANCE because the constructor is private.
 */
package app.login.model;

public final class WifiStateIdle implements Effect {
    public static final WifiStateIdle INSTANCE = new WifiStateIdle();

    private WifiStateIdle() {
    }
}
