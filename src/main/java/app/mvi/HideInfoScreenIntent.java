/*
 * An intent with no payload, published as a single INSTANCE since the constructor is private.
 * Equality, hashing and the printed form are the same for every instance.
 */
package app.mvi;

public final class HideInfoScreenIntent implements Intent {
    public static final HideInfoScreenIntent INSTANCE = new HideInfoScreenIntent();

    private HideInfoScreenIntent() {}

    /**
     * Any object of this class is equal. Null fails the instanceof test and returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HideInfoScreenIntent)) return false;
        HideInfoScreenIntent other = (HideInfoScreenIntent)obj;
        return true;
    }

    /**
     * A constant hash, consistent with equals treating all instances alike.
     */
    @Override
    public final int hashCode() {
        return -1009267367;
    }

    @Override
    public final String toString() {
        return "HideInfoScreenIntent";
    }
}
