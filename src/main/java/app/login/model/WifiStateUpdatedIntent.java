/*
 * Auto-login intent with no fields, used through the single INSTANCE. Equality holds for any
 * instance of the class, and hashing agrees.
 */
package app.login.model;

public final class WifiStateUpdatedIntent implements AutoLoginIntent {
    public static final WifiStateUpdatedIntent INSTANCE = new WifiStateUpdatedIntent();

    private WifiStateUpdatedIntent() {
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof WifiStateUpdatedIntent) {
                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // A constant hash matches equals, which treats all instances alike.
        return -982643952;
    }

    public String toString() {
        return "WifiStateUpdatedIntent";
    }
}
