/*
 * Holds mutable limit values plus a reference sample created with zeros, and offers two helpers
 * that move a value onto a multiple of ten.
 */
package app.zendara;

import pl.fenlalia.tracker.beans.BloodReferenceData;

public final class MeasurementLimits {
    public float maxValue;
    public float lowerLimit;
    public float warningLimit;
    public float alarmLimit;
    public float minValue;
    public final BloodReferenceData sample = new BloodReferenceData(0, 0, 0);
    public float upperLimit;

    /**
     * Floors to the multiple of ten at or below value, then adds 20: 57 gives 70 and -13 gives 0;
     * results past Integer.MAX_VALUE wrap.
     */
    public static int roundToTensPlus20(int value) {
        int remainder = value % 10;
        // floor modulo 10, non-negative for negative values too
        int mod = remainder + (((remainder ^ 10) & (-remainder | remainder)) >> 31 & 10);
        int rounded = mod != 0 ? value - mod : value;
        return rounded + 20;
    }

    public static int roundToTensMinus10(int value) {
        int remainder = value % 10;
        // floor modulo 10, non-negative for negative values too
        int mod = remainder + (((remainder ^ 10) & (-remainder | remainder)) >> 31 & 10);
        // An exact multiple drops 20 (60 gives 40); any other value is floored and then drops 10
        // more (57 gives 40).
        return mod == 0 ? value - 20 : (value - mod) - 10;
    }
}
