/*
 * Field-free LoadingState marker; the private constructor leaves instance as the one object this
 * class creates, so callers share it.
 */
package app.dortera;

public final class ShowLoadingViewState implements LoadingState {
    public static final ShowLoadingViewState instance = new ShowLoadingViewState();

    /**
     * Every ShowLoadingViewState equals any other, having no field to compare, and hashCode
     * returns a fixed constant to match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowLoadingViewState)) {
            return false;
        } else {
            ShowLoadingViewState that = (ShowLoadingViewState)other;
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 1776669110;
    }

    @Override
    public String toString() {
        return "ShowLoadingViewState";
    }

    private ShowLoadingViewState() {
    }
}
