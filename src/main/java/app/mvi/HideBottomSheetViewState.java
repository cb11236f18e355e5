/*
 * A view state with no fields, available only as INSTANCE because of the private constructor.
 * Every instance is equal, has one fixed hash and prints as its class name.
 */
package app.mvi;

public final class HideBottomSheetViewState implements ViewState {
    public static final HideBottomSheetViewState INSTANCE = new HideBottomSheetViewState();

    private HideBottomSheetViewState() {}

    /**
     * Any instance of this class is equal to any other. Objects of other types and null fail the
     * instanceof check.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HideBottomSheetViewState)) return false;
        HideBottomSheetViewState other = (HideBottomSheetViewState)obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, so it stays consistent with equals for the single shared value.
        return -1591726959;
    }

    @Override
    public final String toString() {
        return "HideBottomSheetViewState";
    }
}
