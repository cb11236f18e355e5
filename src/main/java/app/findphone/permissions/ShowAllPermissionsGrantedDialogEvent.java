/*
 * Stateless permissions event used as a singleton: code refers to INSTANCE, and the private
 * constructor keeps it the only object of this type, so it carries no data.
 */
package app.findphone.permissions;

/**
 * This event tells the view to show dialog that permissions have been granted.
 */
public final class ShowAllPermissionsGrantedDialogEvent implements PermissionsEvent {
    public static final ShowAllPermissionsGrantedDialogEvent INSTANCE = new ShowAllPermissionsGrantedDialogEvent();

    /**
     * Same object or any instance of this class counts as equal, which with one possible instance
     * reduces to identity.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ShowAllPermissionsGrantedDialogEvent) {
                ShowAllPermissionsGrantedDialogEvent event = (ShowAllPermissionsGrantedDialogEvent) other;
            } else {
                return false;
            }

            return true;
        }
    }

    /**
     * Constant hash that agrees with the all-instances-equal rule in equals.
     */
    public final int hashCode() {
        return 329539523;
    }

    public final String toString() {
        return "ShowAllPermissionsGrantedDialogEvent";
    }

    private ShowAllPermissionsGrantedDialogEvent() {
    }
}
