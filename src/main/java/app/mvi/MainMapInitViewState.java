/*
 * A data-free state of the main map's state type, shared as INSTANCE. The constructor is private,
 * and every instance is equal, with a single fixed hash and string form.
 */
package app.mvi;

public final class MainMapInitViewState implements mainmap.MainMapViewState {
    public static final MainMapInitViewState INSTANCE = new MainMapInitViewState();

    private MainMapInitViewState() {}

    /**
     * Equal to any object of this class. Null and other map states are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MainMapInitViewState)) return false;
        MainMapInitViewState other = (MainMapInitViewState)obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash that matches equals, since all instances compare equal.
        return -78392033;
    }

    @Override
    public final String toString() {
        return "MainMapInitViewState";
    }
}
