/*
 * Singleton parental-control event with name "pc_access_started_code_inserted" and no label,
 * exposed as INSTANCE.
 */
package app.events;

public final class PcAccessStartedCodeInsertedEvent extends ParentalControlEvent {
    public static final PcAccessStartedCodeInsertedEvent INSTANCE = new PcAccessStartedCodeInsertedEvent();

    private PcAccessStartedCodeInsertedEvent() {
        super("pc_access_started_code_inserted", null);
    }
}
