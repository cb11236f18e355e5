/*
 * Data-free singleton MainMapIntent. Any instance of the class equals any other, the hash code is
 * a fixed constant that matches this equality, and toString returns the class name.
 */
package app.map;

public final class RefreshLocalizableSelectionIntent implements MainMapIntent {
    public static final RefreshLocalizableSelectionIntent INSTANCE =
            new RefreshLocalizableSelectionIntent();

    private RefreshLocalizableSelectionIntent() {
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return !(object instanceof RefreshLocalizableSelectionIntent)
                ? false
                : true;
    }

    public final int hashCode() {
        return 262594663;
    }

    public final String toString() {
        return "RefreshLocalizableSelectionIntent";
    }
}
