/*
 * Singleton event with key "cyclic_measurement_fragment_opened" and a null second value; equality
 * depends only on the type.
 */
package app.zendara;

public final class CyclicMeasurementEvent extends ZendaRaEvent {

    public static final CyclicMeasurementEvent instance = new CyclicMeasurementEvent();

    private CyclicMeasurementEvent() {
        super("cyclic_measurement_fragment_opened", null);
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CyclicMeasurementEvent);
    }

    public final int hashCode() {
        // A fixed value stays consistent with equals, since all instances of this type are equal.
        return -807969701;
    }

    public final String toString() {
        return "CyclicMeasurementEvent";
    }
}
