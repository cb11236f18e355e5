/*
 * Immutable value pairing two flags, access and calibration, whose equality, hashing and text all
 * derive from both fields, so instances compare by content.
 */
package pl.fenlalia.healthCard.pulse.view;

public final class CalibrationStatusViewState {
    public final boolean hasAccess;
    public final boolean isCalibrated;

    public CalibrationStatusViewState(boolean hasAccess, boolean isCalibrated) {
        this.hasAccess = hasAccess;
        this.isCalibrated = isCalibrated;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or other-type argument fails this check and returns false.
        if (!(obj instanceof CalibrationStatusViewState)) {
            return false;
        }
        CalibrationStatusViewState calibrationStatusViewState = (CalibrationStatusViewState) obj;
        if (this.hasAccess != calibrationStatusViewState.hasAccess || this.isCalibrated != calibrationStatusViewState.isCalibrated) {
            return false;
        }
        return true;
    }

    /**
     * Gives each of the four flag pairs a distinct code: false/false gives 0, false/true gives 1,
     * true/false gives 31 and true/true gives 32.
     */
    public int hashCode() {
        return ((this.hasAccess ? 1 : 0) * 31) + (this.isCalibrated ? 1 : 0);
    }

    public String toString() {
        return "CalibrationStatusViewState(hasAccess=" + this.hasAccess + ", isCalibrated=" + this.isCalibrated + ")";
    }
}
