/*
 * Auto-login view state with no fields, used through the single INSTANCE because the constructor
 * is private.
 */
package app.login.model;

public final class EnterPhoneNumberViewState implements AutoLoginViewState {
    public static final EnterPhoneNumberViewState INSTANCE = new EnterPhoneNumberViewState();

    private EnterPhoneNumberViewState() {
    }

    /**
     * True for itself or for any instance of this class, since there are no fields to compare.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof EnterPhoneNumberViewState) {
                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * A constant hash stays consistent with equals, which treats all instances alike.
     */
    public int hashCode() {
        return -657618002;
    }

    public String toString() {
        return "EnterPhoneNumberViewState";
    }
}
