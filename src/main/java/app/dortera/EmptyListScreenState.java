/*
 * Field-free ListScreenState marker; the private constructor leaves instance as the one object
 * this class creates, so callers share it.
 */
package app.dortera;

public final class EmptyListScreenState implements ListScreenState {
    public static final EmptyListScreenState instance = new EmptyListScreenState();

    /**
     * Every EmptyListScreenState equals any other, having no field to compare, and hashCode
     * returns a fixed constant to match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EmptyListScreenState)) {
            return false;
        } else {
            EmptyListScreenState that = (EmptyListScreenState)other;
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 1397284541;
    }

    @Override
    public String toString() {
        return "EmptyListViewState";
    }

    private EmptyListScreenState() {
    }
}
