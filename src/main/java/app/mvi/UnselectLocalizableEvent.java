/*
 * An event with no payload, available only as INSTANCE because the constructor is private. Every
 * instance is equal, hashes to one constant and prints as the class name.
 */
package app.mvi;

public final class UnselectLocalizableEvent implements Event {
    public static final UnselectLocalizableEvent INSTANCE = new UnselectLocalizableEvent();

    private UnselectLocalizableEvent() {}

    /**
     * The instanceof check decides the result. No fields exist to compare.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UnselectLocalizableEvent)) return false;
        UnselectLocalizableEvent other = (UnselectLocalizableEvent)obj;
        return true;
    }

    /**
     * A constant hash that stays consistent with equals for all instances.
     */
    @Override
    public final int hashCode() {
        return -1919851842;
    }

    @Override
    public final String toString() {
        return "UnselectLocalizableEvent";
    }
}
