/*
 * Field-free AppsViewState marker; the private constructor leaves instance as the one object this
 * class creates, so callers share it.
 */
package app.dortera;

public final class AppsLoadingViewState implements AppsViewState {
    public static final AppsLoadingViewState instance = new AppsLoadingViewState();

    /**
     * Every AppsLoadingViewState equals any other, having no field to compare, and hashCode
     * returns a fixed constant to match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppsLoadingViewState)) {
            return false;
        } else {
            AppsLoadingViewState that = (AppsLoadingViewState)other;
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -1084971113;
    }

    @Override
    public String toString() {
        return "AppsLoadingViewState";
    }

    private AppsLoadingViewState() {
    }
}
