/*
 * Shared CalibrationViewState singleton; with no equals override, comparisons fall back to
 * identity.
 */
package calibration.state;

public final class CalibrationStartedState implements CalibrationViewState {
    public static final CalibrationStartedState instance = new CalibrationStartedState();

    private CalibrationStartedState() {
    }
}
