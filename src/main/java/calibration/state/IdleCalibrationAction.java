/*
 * Shared CalibrationAction singleton; with no equals override, comparisons fall back to identity.
 */
package calibration.state;

public final class IdleCalibrationAction implements CalibrationAction {
    public static final IdleCalibrationAction instance = new IdleCalibrationAction();

    private IdleCalibrationAction() {
    }
}
