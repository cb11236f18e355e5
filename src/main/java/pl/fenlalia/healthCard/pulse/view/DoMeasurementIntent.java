/*
 * Data-free singleton in which any instance of the type counts as equal, and whose hash and text
 * are fixed constants.
 */
package pl.fenlalia.healthCard.pulse.view;

public final class DoMeasurementIntent {

    public static final DoMeasurementIntent INSTANCE = new DoMeasurementIntent();

    private DoMeasurementIntent() {
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DoMeasurementIntent);
    }

    public int hashCode() {
        return 1615145822;
    }

    public String toString() {
        return "DoMeasurementIntent";
    }
}
