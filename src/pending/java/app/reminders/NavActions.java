/*
 * Holds one NavActionFactory, built with null at class load; cannot be instantiated.
 */
package app.reminders;

public final class NavActions {
    public static final NavActionFactory instance = new NavActionFactory(null);

    private NavActions() {
    }
}
