/*
 * Single shared GalveTroEvent reporting "area_locating_activated" with null remaining arguments.
 */
package app.events;

public final class AreaLocatingActivatedEvent extends GalveTroEvent {

    public static final AreaLocatingActivatedEvent INSTANCE = new AreaLocatingActivatedEvent();

    private AreaLocatingActivatedEvent() {
        super("area_locating_activated", null, null);
    }

    public final String toString() {
        return "AreaLocatingActivatedEvent";
    }


    public final int hashCode() {
        // Fixed constant, since every instance is equal to every other.
        return 1364270512;
    }

    public final boolean equals(Object param) {
        if (this != param) {
            // Any object of this class counts as equal; the private constructor leaves INSTANCE as
            // the only one.
            if (!(param instanceof AreaLocatingActivatedEvent)) {
                return false;
            }
        }

        return true;
    }
}
