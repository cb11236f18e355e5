/*
 * GalveTroSettingsEvent without data, used through one static instance; all objects of the class
 * compare equal and share a constant hash.
 */
package app.galvetro.state2;

public final class RegisterSendMyPhoneLocationEvent implements GalveTroSettingsEvent {
    public static final RegisterSendMyPhoneLocationEvent instance;

    static {
        instance = new RegisterSendMyPhoneLocationEvent();
    }

    private RegisterSendMyPhoneLocationEvent() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Class membership alone decides the result, so no fields are read.
        if (!(other instanceof RegisterSendMyPhoneLocationEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -850735919;
    }

    @Override
    public final String toString() {
        return "RegisterSendMyPhoneLocationEvent";
    }
}
