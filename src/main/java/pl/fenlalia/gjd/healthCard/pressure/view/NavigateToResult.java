/*
 * Stateless PressureNavigationEvent with one shared INSTANCE. Inherited equals compares by
 * identity.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public final class NavigateToResult implements PressureNavigationEvent {
    public static final NavigateToResult INSTANCE = new NavigateToResult();

    private NavigateToResult() {
    }
}
