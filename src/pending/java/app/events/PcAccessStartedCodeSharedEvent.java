/*
 * Singleton parental-control event named "pc_access_started_code_shared", built with the
 * four-argument superclass constructor and no label.
 */
package app.events;

public final class PcAccessStartedCodeSharedEvent extends ParentalControlEvent {
    public static final PcAccessStartedCodeSharedEvent INSTANCE = new PcAccessStartedCodeSharedEvent();

    private PcAccessStartedCodeSharedEvent() {
        super("pc_access_started_code_shared", null, 2, null);
    }
}
