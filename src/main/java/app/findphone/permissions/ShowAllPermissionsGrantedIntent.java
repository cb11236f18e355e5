/*
 * Stateless permissions intent kept as one shared INSTANCE; since the constructor is private, no
 * other object of this type can be created or compared.
 */
package app.findphone.permissions;

/**
 * Intent for the case when all of the permissions have been granted.
 */
public final class ShowAllPermissionsGrantedIntent implements PermissionIntent {
    public static final ShowAllPermissionsGrantedIntent INSTANCE = new ShowAllPermissionsGrantedIntent();

    /**
     * Returns true for the same object or any instance of this class; with only INSTANCE existing,
     * that is identity.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ShowAllPermissionsGrantedIntent) {
                ShowAllPermissionsGrantedIntent intent = (ShowAllPermissionsGrantedIntent) other;
            } else {
                return false;
            }

            return true;
        }
    }

    /**
     * Fixed hash that stays consistent with equals for the lone instance.
     */
    public final int hashCode() {
        return 1634489565;
    }

    public final String toString() {
        return "ShowAllPermissionsGrantedIntent";
    }

    private ShowAllPermissionsGrantedIntent() {
    }
}
