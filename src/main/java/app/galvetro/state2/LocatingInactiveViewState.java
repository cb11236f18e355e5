/*
 * LocatingViewState without data, offered as one shared instance; equality follows the class and
 * the hash is a fixed constant, so it works as a map key or set member.
 */
package app.galvetro.state2;

public final class LocatingInactiveViewState implements LocatingViewState {
    public static final LocatingInactiveViewState instance;

    static {
        instance = new LocatingInactiveViewState();
    }

    private LocatingInactiveViewState() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocatingInactiveViewState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1834111648;
    }

    @Override
    public final String toString() {
        return "LocatingInactiveViewState";
    }
}
