/*
 * Auto-login intent with no fields, used through the single INSTANCE. Equality holds for any
 * instance of the class, and hashing agrees.
 */
package app.login.model;

public final class WifiDialogCanceledIntent implements AutoLoginIntent {
    public static final WifiDialogCanceledIntent INSTANCE = new WifiDialogCanceledIntent();

    private WifiDialogCanceledIntent() {
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof WifiDialogCanceledIntent) {
                return true;
            }

            return false;
        } else {
            return true;
        }
    }
    public int hashCode() {
        // A constant hash matches equals, which treats all instances alike.
        return -78509465;
    }
    public String toString() {
        return "WifiDialogCanceledIntent";
    }
}
