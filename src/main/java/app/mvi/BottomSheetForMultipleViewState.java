/*
 * A view state with no data, shared as a single INSTANCE because the constructor is private.
 * Equality and hashing treat every instance as the same value, so state comparisons can use either
 * equals or identity.
 */
package app.mvi;

public final class BottomSheetForMultipleViewState implements ViewState {
    public static final BottomSheetForMultipleViewState INSTANCE = new BottomSheetForMultipleViewState();

    private BottomSheetForMultipleViewState() {}

    /**
     * Any object of this class counts as equal. No fields exist to compare, so the cast result
     * adds nothing to the outcome.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BottomSheetForMultipleViewState)) return false;
        BottomSheetForMultipleViewState other = (BottomSheetForMultipleViewState)obj;
        return true;
    }

    /**
     * Returns a fixed hash. This agrees with equals because every instance compares equal.
     */
    @Override
    public final int hashCode() {
        return -723558320;
    }

    @Override
    public final String toString() {
        return "BottomSheetForMultipleViewState";
    }
}
