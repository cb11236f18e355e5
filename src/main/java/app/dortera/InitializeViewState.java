/*
 * Field-free singleton implementing no interface; the private constructor leaves instance as the
 * one object this class creates.
 */
package app.dortera;

public final class InitializeViewState {
    public static final InitializeViewState instance = new InitializeViewState();

    /**
     * Every InitializeViewState equals any other, having no field to compare, and hashCode returns
     * a fixed constant to match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InitializeViewState)) {
            return false;
        } else {
            InitializeViewState that = (InitializeViewState)other;
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 1926942585;
    }

    @Override
    public String toString() {
        return "InitializeViewState";
    }

    private InitializeViewState() {
    }
}
