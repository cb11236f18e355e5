/*
 * Field-less LocatingViewState with a single static instance; the private constructor means the
 * class itself creates the only copy in the shown code.
 */
package app.galvetro.state2;

public final class LocatingEnabledViewState implements LocatingViewState {
    public static final LocatingEnabledViewState instance;

    static {
        instance = new LocatingEnabledViewState();
    }

    private LocatingEnabledViewState() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object of this class counts as equal.
        if (!(other instanceof LocatingEnabledViewState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 546074156;
    }

    @Override
    public final String toString() {
        return "LocatingEnabledViewState";
    }
}
