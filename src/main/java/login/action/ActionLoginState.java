/*
 * Fieldless RateAppEvent singleton. Compare by identity with INSTANCE.
 */
package login.action;

public final class ActionLoginState implements RateAppEvent {
    public static final ActionLoginState INSTANCE = new ActionLoginState();

    private ActionLoginState() {
    }
}
