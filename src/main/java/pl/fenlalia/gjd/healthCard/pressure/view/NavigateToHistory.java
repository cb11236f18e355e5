/*
 * Stateless PressureNavigationEvent with one shared INSTANCE. Inherited equals compares by
 * identity.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public final class NavigateToHistory implements PressureNavigationEvent {
    public static final NavigateToHistory INSTANCE = new NavigateToHistory();

    private NavigateToHistory() {
    }
}
