/*
 * Stateless CalibrationInfoViewState exposed as one shared INSTANCE.
 */
package app.pressure;

public final class IdleState implements CalibrationInfoViewState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
