/*
 * Fieldless RateAppIntent singleton. equals is not overridden, so compare by identity with
 * INSTANCE.
 */
package login.action;

public final class ActionCheckNumberVirginState implements RateAppIntent {
    public static final ActionCheckNumberVirginState INSTANCE = new ActionCheckNumberVirginState();

    private ActionCheckNumberVirginState() {
    }
}
