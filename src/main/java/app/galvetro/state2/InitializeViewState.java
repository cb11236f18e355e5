/*
 * LocatingViewState value without fields, held in the static instance; equals, hashCode and
 * toString depend on the class, not on any state.
 */
package app.galvetro.state2;

public final class InitializeViewState implements LocatingViewState {
    public static final InitializeViewState instance;

    static {
        instance = new InitializeViewState();
    }

    private InitializeViewState() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitializeViewState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same fixed number for every object, as equals requires.
        return -286888690;
    }

    @Override
    public final String toString() {
        return "InitializeViewState";
    }
}
