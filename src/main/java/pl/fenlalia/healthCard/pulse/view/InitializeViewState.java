/*
 * Stateless singleton implementing PulseMeasurementState; equality accepts any instance of the
 * type, and its hash and text are constants.
 */
package pl.fenlalia.healthCard.pulse.view;

public final class InitializeViewState implements PulseMeasurementState {

    public static final InitializeViewState INSTANCE = new InitializeViewState();

    /**
     * The private constructor keeps INSTANCE the only object.
     */
    private InitializeViewState() {
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof InitializeViewState);
    }

    public int hashCode() {
        return -469692777;
    }

    public String toString() {
        return "InitializeViewState";
    }
}
