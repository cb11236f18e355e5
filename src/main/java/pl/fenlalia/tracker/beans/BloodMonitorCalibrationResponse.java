/*
 * Immutable Gson value carrying a single calibrated flag, read back through isCalibrated.
 */
package pl.fenlalia.tracker.beans;

import com.google.gson.annotations.SerializedName;

public final class BloodMonitorCalibrationResponse {

    @SerializedName("calibrated")
    private final boolean calibrated;

    public BloodMonitorCalibrationResponse(final boolean calibrated) {
        this.calibrated = calibrated;
    }

    public final boolean isCalibrated() {
        return this.calibrated;
    }

    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof BloodMonitorCalibrationResponse)) return false;
        final BloodMonitorCalibrationResponse o = (BloodMonitorCalibrationResponse) other;
        if (this.calibrated != o.calibrated) return false;
        return true;
    }

    /**
     * Returns 1 for true and 0 for false; because equals compares only this flag, equal objects
     * always share a hash.
     */
    public final int hashCode() {
        return this.calibrated ? 1 : 0;
    }

    public final String toString() {
        return "BloodMonitorCalibrationResponse(" +
                "isCalibrated=" + this.calibrated +
                ')';
    }
}
