/*
 * Stateless ViewIntent marker offered through one static instance; the constructor is private, and
 * any two objects of this class compare equal.
 */
package app.galvetro.state2;

public final class AttemptToEnablePreciseLocatingIntent implements ViewIntent {
    public static final AttemptToEnablePreciseLocatingIntent instance;

    static {
        instance = new AttemptToEnablePreciseLocatingIntent();
    }

    private AttemptToEnablePreciseLocatingIntent() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type alone decides equality, so no fields need comparing.
        if (!(other instanceof AttemptToEnablePreciseLocatingIntent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with the type-only equals.
        return 1975798624;
    }

    @Override
    public final String toString() {
        return "AttemptToEnablePreciseLocatingIntent";
    }
}
