/*
 * Data-free permissions intent exposed only through INSTANCE; the private constructor rules out
 * other instances, so comparisons always involve the same object.
 */
package app.findphone.permissions;

/**
 * Intent to show info about how data is processed.
 */
public final class ShowDataProcessingInfoIntent implements PermissionIntent {
    public static final ShowDataProcessingInfoIntent INSTANCE = new ShowDataProcessingInfoIntent();

    /**
     * Any object of this class is equal to this one; in practice only INSTANCE can reach here.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ShowDataProcessingInfoIntent) {
                ShowDataProcessingInfoIntent intent = (ShowDataProcessingInfoIntent) other;
            } else {
                return false;
            }

            return true;
        }
    }

    /**
     * Constant value consistent with equals for the single instance.
     */
    public final int hashCode() {
        return 432264382;
    }

    public final String toString() {
        return "ShowDataProcessingInfoIntent";
    }

    private ShowDataProcessingInfoIntent() {
    }
}
