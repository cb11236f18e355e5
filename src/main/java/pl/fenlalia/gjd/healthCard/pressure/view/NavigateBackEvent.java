/*
 * Stateless PressureNavigationEvent with one shared INSTANCE. Inherited equals compares by
 * identity.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public final class NavigateBackEvent implements PressureNavigationEvent {
    public static final NavigateBackEvent INSTANCE = new NavigateBackEvent();

    private NavigateBackEvent() {
    }
}
