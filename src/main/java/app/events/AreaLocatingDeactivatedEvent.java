/*
 * Single shared GalveTroEvent reporting "area_locating_deactivated" with null remaining arguments.
 */
package app.events;

public final class AreaLocatingDeactivatedEvent extends GalveTroEvent {

    public static final AreaLocatingDeactivatedEvent INSTANCE = new AreaLocatingDeactivatedEvent();

    private AreaLocatingDeactivatedEvent() {
        super("area_locating_deactivated", null, null);
    }

    public final String toString() {
        return "AreaLocatingDeactivatedEvent";
    }


    public final int hashCode() {
        // Fixed constant, since every instance is equal to every other.
        return 1762375345;
    }

    public final boolean equals(Object param) {
        if (this != param) {
            // Any object of this class counts as equal; the private constructor leaves INSTANCE as
            // the only one.
            if (!(param instanceof AreaLocatingDeactivatedEvent)) {
                return false;
            }
        }

        return true;
    }
}
