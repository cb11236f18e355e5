/*
 * A field-free view state exposed only through INSTANCE, since the constructor is private. equals,
 * hashCode and toString are written so that all instances behave as one value.
 */
package app.mvi;

public final class BottomSheetForOneViewState implements ViewState {
    public static final BottomSheetForOneViewState INSTANCE = new BottomSheetForOneViewState();

    private BottomSheetForOneViewState() {}

    /**
     * Equal to any instance of this class. With no fields, the type check alone decides the
     * result.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BottomSheetForOneViewState)) return false;
        BottomSheetForOneViewState other = (BottomSheetForOneViewState)obj;
        return true;
    }

    /**
     * A constant hash that holds for every instance, matching equals, which treats all instances
     * alike.
     */
    @Override
    public final int hashCode() {
        return 1410741522;
    }

    @Override
    public final String toString() {
        return "BottomSheetForOneViewState";
    }
}
