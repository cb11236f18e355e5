/*
 * Fieldless RateAppEvent singleton. Compare by identity with INSTANCE.
 */
package login.action;

public final class ActionCheckNumberState implements RateAppEvent {
    public static final ActionCheckNumberState INSTANCE = new ActionCheckNumberState();

    private ActionCheckNumberState() {
    }
}
