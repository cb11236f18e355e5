/*
 * Singleton dialog event with name "phone_blocked" and label "accepted".
 */
package app.events;

public final class PhoneBlockedAcceptedEvent extends DialogEvent {
    public static final PhoneBlockedAcceptedEvent INSTANCE = new PhoneBlockedAcceptedEvent();

    private PhoneBlockedAcceptedEvent() {
        super("phone_blocked", "accepted");
    }
}
