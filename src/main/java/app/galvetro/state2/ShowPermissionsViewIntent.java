/*
 * PhoneIntent with no state, shared through one static instance; equal to every object of its
 * class, with a fixed hash.
 */
package app.galvetro.state2;

public final class ShowPermissionsViewIntent implements PhoneIntent {
    public static final ShowPermissionsViewIntent instance;

    static {
        instance = new ShowPermissionsViewIntent();
    }

    private ShowPermissionsViewIntent() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // No fields exist to compare, so passing the type check is enough.
        if (!(other instanceof ShowPermissionsViewIntent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -358361307;
    }

    @Override
    public final String toString() {
        return "ShowPermissionsViewIntent";
    }
}
