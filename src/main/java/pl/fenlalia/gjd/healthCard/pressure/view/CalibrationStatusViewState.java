/*
 * Immutable pair of flags for access and calibration, compared by value. equals matches both
 * fields, and hashCode combines them, so equal states get equal hashes.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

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
        if (!(obj instanceof CalibrationStatusViewState)) {
            return false;
        }
        CalibrationStatusViewState calibrationStatusViewState = (CalibrationStatusViewState) obj;
        return this.hasAccess == calibrationStatusViewState.hasAccess && this.isCalibrated == calibrationStatusViewState.isCalibrated;
    }

    public int hashCode() {
        boolean hasAccess = this.hasAccess;
        int calibratedHash = 1;
        // The hash is access*31 + calibrated, with true as 1. true/true gives 32, true/false gives
        // 31, false/true gives 1 and false/false gives 0, so the four states never share a hash.
        int result = (hasAccess ? 1 : 0) * 31;
        boolean isCalibrated = this.isCalibrated;
        if (!isCalibrated) {
            calibratedHash = 0;
        }
        return result + calibratedHash;
    }

    public String toString() {
        return "CalibrationStatusViewState(hasAccess=" + this.hasAccess + ", isCalibrated=" + this.isCalibrated + ")";
    }
}
