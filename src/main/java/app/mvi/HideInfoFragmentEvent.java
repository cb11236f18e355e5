/*
 * An event type carrying no data, reachable only through INSTANCE. Equality holds for any instance
 * of the class, and the hash and string form are fixed.
 */
package app.mvi;

public final class HideInfoFragmentEvent implements Event {
    public static final HideInfoFragmentEvent INSTANCE = new HideInfoFragmentEvent();

    private HideInfoFragmentEvent() {}

    /**
     * The type check alone decides equality. Null and other event types return false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HideInfoFragmentEvent)) return false;
        HideInfoFragmentEvent other = (HideInfoFragmentEvent)obj;
        return true;
    }

    /**
     * A fixed hash, which matches equals because all instances are equal.
     */
    @Override
    public final int hashCode() {
        return -937555883;
    }

    @Override
    public final String toString() {
        return "HideInfoFragmentEvent";
    }
}
