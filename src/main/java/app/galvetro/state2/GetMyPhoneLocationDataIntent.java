/*
 * Stateless PhoneIntent marker exposed as the one static instance, built once when the class
 * initializes; callers cannot construct more.
 */
package app.galvetro.state2;

public final class GetMyPhoneLocationDataIntent implements PhoneIntent {
    public static final GetMyPhoneLocationDataIntent instance;

    static {
        instance = new GetMyPhoneLocationDataIntent();
    }

    private GetMyPhoneLocationDataIntent() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every object of this class is equal to every other, matching the constant hash below.
        if (!(other instanceof GetMyPhoneLocationDataIntent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1973458570;
    }

    @Override
    public final String toString() {
        return "GetMyPhoneLocationDataIntent";
    }
}
