/*
 * Stateless permissions action used as a singleton: the private constructor leaves INSTANCE as the
 * only object of this type, so every reference is to it.
 */
package app.findphone.permissions;

/**
 * Action that initializes the view state.
 */
public final class InitializeViewState implements PermissionsAction {
    public static final InitializeViewState INSTANCE = new InitializeViewState();

    /**
     * Identity or any instance of this class counts as equal, which for a singleton comes down to
     * identity.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof InitializeViewState) {
                InitializeViewState action = (InitializeViewState) other;
            } else {
                return false;
            }

            return true;
        }
    }

    /**
     * A fixed value keeps hashCode consistent with equals for the single instance.
     */
    public final int hashCode() {
        return -51416990;
    }

    public final String toString() {
        return "InitializeViewState";
    }

    private InitializeViewState() {
    }
}
