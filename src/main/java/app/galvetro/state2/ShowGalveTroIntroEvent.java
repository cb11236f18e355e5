/*
 * GalveTroSettingsEvent with no state and one static instance; equality is by type, hash is
 * constant and toString gives the class name.
 */
package app.galvetro.state2;

public final class ShowGalveTroIntroEvent implements GalveTroSettingsEvent {
    public static final ShowGalveTroIntroEvent instance;

    static {
        instance = new ShowGalveTroIntroEvent();
    }

    private ShowGalveTroIntroEvent() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // null and objects of other types return false here.
        if (!(other instanceof ShowGalveTroIntroEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -993726857;
    }

    @Override
    public final String toString() {
        return "ShowGalveTroIntroEvent";
    }
}
