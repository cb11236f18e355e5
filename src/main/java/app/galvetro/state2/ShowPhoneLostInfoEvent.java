/*
 * GalveTroSettingsEvent singleton holding no data; equality depends only on the class and the hash
 * is a constant that agrees with it.
 */
package app.galvetro.state2;

public final class ShowPhoneLostInfoEvent implements GalveTroSettingsEvent {
    public static final ShowPhoneLostInfoEvent instance;

    static {
        instance = new ShowPhoneLostInfoEvent();
    }

    private ShowPhoneLostInfoEvent() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Anything not of this class, null included, is unequal.
        if (!(other instanceof ShowPhoneLostInfoEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1248232986;
    }

    @Override
    public final String toString() {
        return "ShowPhoneLostInfoEvent";
    }
}
