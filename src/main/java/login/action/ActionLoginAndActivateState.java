/*
 * Fieldless RateAppEvent singleton. equals is not overridden, so compare by identity with
 * INSTANCE.
 */
package login.action;

public final class ActionLoginAndActivateState implements RateAppEvent {
    public static final ActionLoginAndActivateState INSTANCE = new ActionLoginAndActivateState();

    private ActionLoginAndActivateState() {
    }
}
