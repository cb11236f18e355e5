/*
 * Fieldless keyboard view state, reachable only through INSTANCE because the constructor is
 * private.
 */
package app.login.model;

public final class GsmPreferredOption implements KeyboardViewState {
    public static final GsmPreferredOption INSTANCE = new GsmPreferredOption();

    private GsmPreferredOption() {
    }
}
