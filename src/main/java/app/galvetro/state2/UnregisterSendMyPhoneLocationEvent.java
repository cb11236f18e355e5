/*
 * PreciseLocatingEvent with no data, reached only via the shared static instance since the
 * constructor is private.
 */
package app.galvetro.state2;

public final class UnregisterSendMyPhoneLocationEvent implements PreciseLocatingEvent {
    public static final UnregisterSendMyPhoneLocationEvent instance;

    static {
        instance = new UnregisterSendMyPhoneLocationEvent();
    }

    private UnregisterSendMyPhoneLocationEvent() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality needs only a type match, and the fixed hash keeps equal objects hashing alike.
        if (!(other instanceof UnregisterSendMyPhoneLocationEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2095579448;
    }

    @Override
    public final String toString() {
        return "UnregisterSendMyPhoneLocationEvent";
    }
}
