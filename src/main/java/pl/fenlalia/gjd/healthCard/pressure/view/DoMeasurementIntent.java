/*
 * Stateless intent with one shared INSTANCE. equals accepts any DoMeasurementIntent and hashCode
 * is a fixed constant, so any instances are interchangeable as set or map keys.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public final class DoMeasurementIntent {
    public static final DoMeasurementIntent INSTANCE = new DoMeasurementIntent();

    private DoMeasurementIntent() {
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DoMeasurementIntent);
    }

    public int hashCode() {
        return -1780281570;
    }

    public String toString() {
        return "DoMeasurementIntent";
    }
}
