/*
 * Fieldless RateAppEvent singleton. equals is not overridden, so compare by identity with
 * INSTANCE.
 */
package login.action;

public final class ActionCheckNumberPlayState implements RateAppEvent {
    public static final ActionCheckNumberPlayState INSTANCE = new ActionCheckNumberPlayState();

    private ActionCheckNumberPlayState() {
    }
}
