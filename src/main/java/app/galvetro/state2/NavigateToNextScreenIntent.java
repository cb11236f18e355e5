/*
 * Singleton with no state and no interface of its own: one static instance, a private constructor,
 * type-based equality, a fixed hash and its name as text.
 */
package app.galvetro.state2;

public final class NavigateToNextScreenIntent {
    public static final NavigateToNextScreenIntent instance;

    static {
        instance = new NavigateToNextScreenIntent();
    }

    private NavigateToNextScreenIntent() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Objects of other types are unequal; any object of this class equals this one.
        if (!(other instanceof NavigateToNextScreenIntent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1625185459;
    }

    @Override
    public final String toString() {
        return "NavigateToNextScreenIntent";
    }
}
