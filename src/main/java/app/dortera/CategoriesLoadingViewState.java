/*
 * Field-free CategoriesViewState marker; the private constructor leaves instance as the one object
 * this class creates, so callers share it.
 */
package app.dortera;

public final class CategoriesLoadingViewState implements CategoriesViewState {
    public static final CategoriesLoadingViewState instance = new CategoriesLoadingViewState();

    /**
     * Every CategoriesLoadingViewState equals any other, having no field to compare, and hashCode
     * returns a fixed constant so equal objects hash alike.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CategoriesLoadingViewState)) {
            return false;
        } else {
            CategoriesLoadingViewState that = (CategoriesLoadingViewState)other;
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -1398899349;
    }

    @Override
    public String toString() {
        return "CategoriesLoadingViewState";
    }

    private CategoriesLoadingViewState() {
    }
}
