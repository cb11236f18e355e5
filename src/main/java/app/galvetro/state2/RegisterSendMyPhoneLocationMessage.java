/*
 * PreciseLocatingEvent with no fields, reached via the single static instance built at class
 * initialization; the constructor is private.
 */
package app.galvetro.state2;

public final class RegisterSendMyPhoneLocationMessage implements PreciseLocatingEvent {
    public static final RegisterSendMyPhoneLocationMessage instance;

    static {
        instance = new RegisterSendMyPhoneLocationMessage();
    }

    private RegisterSendMyPhoneLocationMessage() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality is by type only, and the constant hash below agrees with it.
        if (!(other instanceof RegisterSendMyPhoneLocationMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 152164463;
    }

    @Override
    public final String toString() {
        return "RegisterSendMyPhoneLocationEvent";
    }
}
