/*
 * GalveTroEvent for the area locating state under "area_locating_status", carrying "active" or
 * "inactive" from the activated flag and a null third argument. That flag is the only stored
 * state, so it alone drives equals, hashCode and toString.
 */
package app.events;

public final class AreaLocatingStatusEvent extends GalveTroEvent {

    public final boolean activated;

    public AreaLocatingStatusEvent(boolean activated) {
        super("area_locating_status", (activated ? "active" : "inactive"), null);
        this.activated = activated;
    }

    public final String toString() {
        boolean value = this.activated;
        final StringBuilder localBuilder = new StringBuilder("AreaLocatingStatusEvent(activated=");
        localBuilder.append(value);
        localBuilder.append(")");
        return localBuilder.toString();
    }


    public final int hashCode() {
        int i = (this.activated) ? 1 : 0;
        // Returns 1 when activated and 0 otherwise, so the hash agrees with equals.
        return (i != 0) ? 1 : i;
    }

    public final boolean equals(Object param) {
        if (this != param) {
            if (param instanceof AreaLocatingStatusEvent) {
                AreaLocatingStatusEvent other = (AreaLocatingStatusEvent) param;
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
