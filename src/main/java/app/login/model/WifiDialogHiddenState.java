/*
 * Fieldless effect, reachable only through INSTANCE because the constructor is private.
 */
package app.login.model;

public final class WifiDialogHiddenState implements Effect {
    public static final WifiDialogHiddenState INSTANCE = new WifiDialogHiddenState();

    private WifiDialogHiddenState() {
    }
}
