/*
 * Auto-login intent with no fields, used through the single INSTANCE. Equality holds for any
 * instance of the class, and hashing agrees.
 */
package app.login.model;

public final class WifiTurnedOffIntent implements AutoLoginIntent {
    public static final WifiTurnedOffIntent INSTANCE = new WifiTurnedOffIntent();

    private WifiTurnedOffIntent() {
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof WifiTurnedOffIntent) {
                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // A constant hash matches equals, which treats all instances alike.
        return 225177029;
    }

    public String toString() {
        return "WifiTurnedOffIntent";
    }
}
