/*
 * Singleton PIN-activity event built with the three-argument constructor from "check_pin",
 * "entered_manually" and null.
 */
package app.events;

public final class CheckPinEnteredManuallyEvent extends PinActivityEvent {
    public static final CheckPinEnteredManuallyEvent INSTANCE = new CheckPinEnteredManuallyEvent();

    private CheckPinEnteredManuallyEvent() {
        super("check_pin", "entered_manually", null);
    }
}
