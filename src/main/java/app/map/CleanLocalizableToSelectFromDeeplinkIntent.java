/*
 * Data-free singleton MainMapIntent. Any instance of the class equals any other, the hash code is
 * a fixed constant that matches this equality, and toString returns the class name.
 */
package app.map;

public final class CleanLocalizableToSelectFromDeeplinkIntent implements MainMapIntent {
    public static final CleanLocalizableToSelectFromDeeplinkIntent INSTANCE =
            new CleanLocalizableToSelectFromDeeplinkIntent();

    /**
     * Private, so INSTANCE is the value callers share.
     */
    private CleanLocalizableToSelectFromDeeplinkIntent() {
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return !(object instanceof CleanLocalizableToSelectFromDeeplinkIntent)
                ? false
                : true;
    }

    public final int hashCode() {
        return 165594998;
    }

    public final String toString() {
        return "CleanLocalizableToSelectFromDeeplinkIntent";
    }
}
