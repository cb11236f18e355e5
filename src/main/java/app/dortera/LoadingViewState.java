/*
 * Field-free WelsaVelContainerViewState marker; the private constructor leaves instance as the one
 * object this class creates.
 */
package app.dortera;

public final class LoadingViewState implements WelsaVelContainerViewState {
    public static final LoadingViewState instance = new LoadingViewState();

    /**
     * Every LoadingViewState equals any other, having no field to compare, and hashCode returns a
     * fixed constant to match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoadingViewState)) {
            return false;
        } else {
            LoadingViewState that = (LoadingViewState)other;
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 1899937394;
    }

    @Override
    public String toString() {
        return "LoadingViewState";
    }

    private LoadingViewState() {
    }
}
