/*
 * Data-free singleton MainMapIntent. Any instance of the class equals any other, the hash code is
 * a fixed constant, and toString returns the class name.
 */
package app.map;

public final class RefreshLocalizablesIntent implements MainMapIntent {
    public static final RefreshLocalizablesIntent INSTANCE = new RefreshLocalizablesIntent();

    private RefreshLocalizablesIntent() {
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return !(object instanceof RefreshLocalizablesIntent)
                ? false
                : true;
    }

    public final int hashCode() {
        return 2050841902;
    }

    public final String toString() {
        return "RefreshLocalizablesIntent";
    }
}
