/*
 * An intent without data, shared as one INSTANCE behind a private constructor. Any two instances
 * are equal, and both the hash and string form are constants.
 */
package app.mvi;

public final class UnselectLocalizableIntent implements Intent {
    public static final UnselectLocalizableIntent INSTANCE = new UnselectLocalizableIntent();

    private UnselectLocalizableIntent() {}

    /**
     * Any UnselectLocalizableIntent is equal to any other. Null and other intent types are not.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UnselectLocalizableIntent)) return false;
        UnselectLocalizableIntent other = (UnselectLocalizableIntent)obj;
        return true;
    }

    /**
     * A fixed value for every instance, which matches equals treating them all as one.
     */
    @Override
    public final int hashCode() {
        return -964538948;
    }

    @Override
    public final String toString() {
        return "UnselectLocalizableIntent";
    }
}
