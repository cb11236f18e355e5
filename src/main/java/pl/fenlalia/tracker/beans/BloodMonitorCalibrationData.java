/*
 * Immutable systolic and diastolic pressure pair, read or written by Gson under systolicPressure
 * and diastolicPressure, and compared by value.
 */
package pl.fenlalia.tracker.beans;

import com.google.gson.annotations.SerializedName;

public final class BloodMonitorCalibrationData {

    @SerializedName("diastolicPressure")
    private final int diastolicPressure;

    @SerializedName("systolicPressure")
    private final int systolicPressure;

    /**
     * Takes systolic first, the reverse of the field declaration order; swapping the arguments
     * silently swaps the two readings.
     */
    public BloodMonitorCalibrationData(final int systolicPressure, final int diastolicPressure) {
        this.systolicPressure = systolicPressure;
        this.diastolicPressure = diastolicPressure;
    }

    public final int getDiastolicPressure() {
        return this.diastolicPressure;
    }

    public final int getSystolicPressure() {
        return this.systolicPressure;
    }

    /**
     * The labels sysValue and diaValue printed here do not match the JSON keys.
     */
    public final String toString() {
        return "BloodMonitorCalibrationData(sysValue=" + this.systolicPressure + ", diaValue=" + this.diastolicPressure + ")";
    }

    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof BloodMonitorCalibrationData)) return false;
        final BloodMonitorCalibrationData o = (BloodMonitorCalibrationData) other;
        if (this.systolicPressure != o.systolicPressure) return false;
        if (this.diastolicPressure != o.diastolicPressure) return false;
        return true;
    }

    /**
     * Systolic 120 and diastolic 80 hash to 120 * 31 + 80 = 3800; int arithmetic wraps silently on
     * overflow.
     */
    public final int hashCode() {
        int result = this.systolicPressure;
        result = result * 31 + this.diastolicPressure;
        return result;
    }
}
