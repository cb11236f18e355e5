/*
 * A view state holding no data, shared through INSTANCE because of the private constructor. All
 * instances compare equal, hash to one constant and print as the class name.
 */
package app.mvi;

public final class InitializeViewState implements ViewState {
    public static final InitializeViewState INSTANCE = new InitializeViewState();

    private InitializeViewState() {}

    /**
     * Only the runtime type matters. Any InitializeViewState is equal to any other.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InitializeViewState)) return false;
        InitializeViewState other = (InitializeViewState)obj;
        return true;
    }

    /**
     * Fixed value that is the same for every instance, as equals requires.
     */
    @Override
    public final int hashCode() {
        return -407475707;
    }

    @Override
    public final String toString() {
        return "InitializeViewState";
    }
}
