/*
 * Stateless ZendaRaAction used through its single shared INSTANCE.
 */
package app.pressure;

public final class DismissAction implements ZendaRaAction {
    public static final DismissAction INSTANCE = new DismissAction();

    private DismissAction() {
    }
}
