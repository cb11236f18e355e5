/*
 * Singleton dialog event with name "phone_unblocked" and label "accepted".
 */
package app.events;

public final class PhoneUnblockedAcceptedEvent extends DialogEvent {
    public static final PhoneUnblockedAcceptedEvent INSTANCE = new PhoneUnblockedAcceptedEvent();

    private PhoneUnblockedAcceptedEvent() {
        super("phone_unblocked", "accepted");
    }
}
