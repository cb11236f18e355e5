/*
 * Shared CalibrationViewState singleton; with no equals override, comparisons fall back to
 * identity.
 */
package calibration.state;

public final class CalibrationStoppedState implements CalibrationViewState {
    public static final CalibrationStoppedState instance = new CalibrationStoppedState();

    private CalibrationStoppedState() {
    }
}
