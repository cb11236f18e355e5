/*
 * GalveTroSettingsEvent with no data, offered as one shared instance; its private constructor
 * keeps other code from making more.
 */
package app.galvetro.state2;

public final class ShowBuyPackageEvent implements GalveTroSettingsEvent {
    public static final ShowBuyPackageEvent instance;

    static {
        instance = new ShowBuyPackageEvent();
    }

    private ShowBuyPackageEvent() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Class alone decides equality, matching the constant hash.
        if (!(other instanceof ShowBuyPackageEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -896499078;
    }

    @Override
    public final String toString() {
        return "ShowBuyPackageEvent";
    }
}
