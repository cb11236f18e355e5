/*
 * CalibrationViewState carrying one calibrated flag; equality and hash depend only on it.
 */
package calibration.state;

public final class CalibrationStatusViewState implements CalibrationViewState {
    public final boolean calibrated;

    public CalibrationStatusViewState(final boolean calibrated) {
        this.calibrated = calibrated;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CalibrationStatusViewState)) {
            return false;
        } else {
            final CalibrationStatusViewState that = (CalibrationStatusViewState) other;
            return calibrated == that.calibrated;
        }
    }

    /**
     * True hashes to 1 and false to 0; the second test maps any nonzero result to 1, which for a
     * 0-or-1 value changes nothing.
     */
    @Override
    public int hashCode() {
        int result = calibrated ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @Override
    public String toString() {
        return "CalibrationStatusViewState(isCalibrated=" + calibrated + ")";
    }
}
