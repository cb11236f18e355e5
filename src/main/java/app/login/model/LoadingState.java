/*
 * Auto-login view state with no fields, used through the single INSTANCE. Equality and hashing
 * treat every instance of the class as the same value.
 */
package app.login.model;

public final class LoadingState implements AutoLoginViewState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LoadingState) {
                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return 1618641885;
    }

    /**
     * Prints Loading rather than the class name.
     */
    public String toString() {
        return "Loading";
    }
}
