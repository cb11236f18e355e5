/*
 * Field-free LoadingState marker; the private constructor leaves instance as the one object this
 * class creates, so callers share it.
 */
package app.dortera;

public final class HideLoadingViewState implements LoadingState {
    public static final HideLoadingViewState instance = new HideLoadingViewState();

    /**
     * Every HideLoadingViewState equals any other, having no field to compare, and hashCode
     * returns a fixed constant to match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HideLoadingViewState)) {
            return false;
        } else {
            HideLoadingViewState that = (HideLoadingViewState)other;
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 627419643;
    }

    @Override
    public String toString() {
        return "HideLoadingViewState";
    }

    private HideLoadingViewState() {
    }
}
