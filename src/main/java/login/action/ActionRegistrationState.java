/*
 * Fieldless RateAppEvent singleton. Compare by identity with INSTANCE.
 */
package login.action;

public final class ActionRegistrationState implements RateAppEvent {
    public static final ActionRegistrationState INSTANCE = new ActionRegistrationState();

    private ActionRegistrationState() {
    }
}
