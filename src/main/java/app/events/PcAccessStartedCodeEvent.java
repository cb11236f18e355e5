/*
 * Singleton parental-control event with name "pc_access_started_code" and no label.
 */
package app.events;

public final class PcAccessStartedCodeEvent extends ParentalControlEvent {
    public static final PcAccessStartedCodeEvent INSTANCE = new PcAccessStartedCodeEvent();

    private PcAccessStartedCodeEvent() {
        super("pc_access_started_code", null);
    }
}
