/*
 * GalveTroEvent reporting the precise locating state under "precise_locating", with "active" when
 * activated, "inactive" otherwise, and a null third argument. The activated flag is the event's
 * only field, so equality, hashing and toString rely on it alone.
 */
package app.events;

public final class PreciseLocatingStatusEvent extends GalveTroEvent {

    public final boolean activated;

    public PreciseLocatingStatusEvent(boolean activated) {
        super("precise_locating", activated ? "active" : "inactive", null);
        this.activated = activated;
    }

    public final String toString() {
        boolean value = this.activated;
        final StringBuilder localBuilder = new StringBuilder("PreciseLocatingStatusEvent(activated=");
        localBuilder.append(value);
        localBuilder.append(")");
        return localBuilder.toString();
    }

    public final int hashCode() {
        int i = (this.activated) ? 1 : 0;
        // Returns 1 if activated and 0 if not, consistent with equals.
        return (i != 0) ? 1 : i;
    }

    public final boolean equals(Object param) {
        if (this != param) {
            if (param instanceof PreciseLocatingStatusEvent) {
                PreciseLocatingStatusEvent other = (PreciseLocatingStatusEvent) param;
                if (this.activated == other.activated) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
