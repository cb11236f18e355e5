/*
 * Stateless ViewIntent marker with a single shared instance created in the static initializer; the
 * private constructor blocks construction elsewhere, and equality and hashing depend on the class
 * alone.
 */
package app.galvetro.state2;

public final class AttemptToDisablePreciseLocatingIntent implements ViewIntent {
    public static final AttemptToDisablePreciseLocatingIntent instance;

    static {
        instance = new AttemptToDisablePreciseLocatingIntent();
    }

    private AttemptToDisablePreciseLocatingIntent() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttemptToDisablePreciseLocatingIntent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps equal objects hashing alike.
        return -921746175;
    }

    @Override
    public final String toString() {
        return "AttemptToDisablePreciseLocatingIntent";
    }
}
