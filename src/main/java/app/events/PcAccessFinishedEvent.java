/*
 * Singleton parental-control event with name "pc_access_finished" and no label.
 */
package app.events;

public final class PcAccessFinishedEvent extends ParentalControlEvent {
    public static final PcAccessFinishedEvent INSTANCE = new PcAccessFinishedEvent();

    private PcAccessFinishedEvent() {
        super("pc_access_finished", null);
    }
}
