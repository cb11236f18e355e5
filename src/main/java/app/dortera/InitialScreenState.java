/*
 * Field-free DescriptionViewState marker; the private constructor leaves instance as the one
 * object this class creates, so callers share it.
 */
package app.dortera;

public final class InitialScreenState implements DescriptionViewState {
    public static final InitialScreenState instance = new InitialScreenState();

    /**
     * Every InitialScreenState equals any other, having no field to compare, and hashCode returns
     * a fixed constant to match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InitialScreenState)) {
            return false;
        } else {
            InitialScreenState that = (InitialScreenState)other;
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 604869543;
    }

    @Override
    public String toString() {
        return "InitializeViewState";
    }

    private InitialScreenState() {
    }
}
