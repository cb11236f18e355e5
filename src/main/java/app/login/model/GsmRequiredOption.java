/*
 * Fieldless keyboard view state, reachable only through INSTANCE because the constructor is
 * private.
 */
package app.login.model;

public final class GsmRequiredOption implements KeyboardViewState {
    public static final GsmRequiredOption INSTANCE = new GsmRequiredOption();

    private GsmRequiredOption() {
    }
}
