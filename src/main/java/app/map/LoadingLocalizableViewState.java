/*
 * Data-free singleton MapViewState. Any instance of the class equals any other, the hash code is a
 * fixed constant, and toString returns the class name.
 */
package app.map;

public final class LoadingLocalizableViewState implements MapViewState {
    public static final LoadingLocalizableViewState INSTANCE = new LoadingLocalizableViewState();

    private LoadingLocalizableViewState() {
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return !(object instanceof LoadingLocalizableViewState)
                ? false
                : true;
    }

    public final int hashCode() {
        return 2105613348;
    }

    public final String toString() {
        return "LoadingLocalizableViewState";
    }
}
