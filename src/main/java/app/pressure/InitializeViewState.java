/*
 * Single shared ViewState with type-based equality, a fixed hash and its class name as text. This
 * lets it compare and print as a stateless value.
 */
package app.pressure;

public final class InitializeViewState implements ViewState {
    public static final InitializeViewState INSTANCE = new InitializeViewState();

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
        return -630723074;
    }

    @Override
    public final String toString() {
        return "InitializeViewState";
    }
}
