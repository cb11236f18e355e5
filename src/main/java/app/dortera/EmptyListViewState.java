/*
 * Field-free ListViewState marker; the private constructor leaves instance as the one object this
 * class creates, so callers share it.
 */
package app.dortera;

public final class EmptyListViewState implements ListViewState {
    public static final EmptyListViewState instance = new EmptyListViewState();

    /**
     * Every EmptyListViewState equals any other, having no field to compare, and hashCode returns
     * a fixed constant to match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EmptyListViewState)) {
            return false;
        } else {
            EmptyListViewState that = (EmptyListViewState)other;
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 1148469932;
    }

    @Override
    public String toString() {
        return "EmptyListViewState";
    }

    private EmptyListViewState() {
    }
}
