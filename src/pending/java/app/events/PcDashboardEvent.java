/*
 * Singleton parental-control event named "pc_dashboard", built with the four-argument constructor.
 */
package app.events;

public final class PcDashboardEvent extends ParentalControlEvent {
    public static final PcDashboardEvent INSTANCE = new PcDashboardEvent();

    private PcDashboardEvent() {
        super("pc_dashboard", null, 2, null);
    }
}
