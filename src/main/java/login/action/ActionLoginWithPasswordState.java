/*
 * Fieldless RateAppIntent singleton. equals is not overridden, so compare by identity with
 * INSTANCE.
 */
package login.action;

public final class ActionLoginWithPasswordState implements RateAppIntent {
    public static final ActionLoginWithPasswordState INSTANCE = new ActionLoginWithPasswordState();

    private ActionLoginWithPasswordState() {
    }
}
