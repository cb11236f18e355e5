/*
 * Data-free singleton MainMapIntent. Any instance of the class equals any other, the hash code is
 * a fixed constant that matches this equality, and toString returns the class name.
 */
package app.map;

public final class CheckLocalizableToSelectFromDeeplinkIntent implements MainMapIntent {
    public static final CheckLocalizableToSelectFromDeeplinkIntent INSTANCE =
            new CheckLocalizableToSelectFromDeeplinkIntent();

    /**
     * Private, so INSTANCE is the value callers share.
     */
    private CheckLocalizableToSelectFromDeeplinkIntent() {
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return !(object instanceof CheckLocalizableToSelectFromDeeplinkIntent)
                ? false
                : true;
    }

    public final int hashCode() {
        return 1164456983;
    }

    public final String toString() {
        return "CheckLocalizableToSelectFromDeeplinkIntent";
    }
}
