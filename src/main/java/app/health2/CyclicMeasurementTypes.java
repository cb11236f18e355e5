/*
 * Immutable value object holding three flags for which cyclic measurements are enabled. Equality,
 * hashing and the text form each use all three flags in the same order.
 * StringBuilderHelper.appendFlagAndClose writes the last flag and the closing parenthesis.
 */
package app.health2;

import app.text.StringBuilderHelper;

public final class CyclicMeasurementTypes {
    public final boolean isBloodPressureAndPulseEnabled;
    public final boolean isSaturationEnabled;
    public final boolean isTemperatureEnabled;

    public CyclicMeasurementTypes(boolean isBloodPressureAndPulseEnabled, boolean isSaturationEnabled, boolean isTemperatureEnabled) {
        this.isBloodPressureAndPulseEnabled = isBloodPressureAndPulseEnabled;
        this.isSaturationEnabled = isSaturationEnabled;
        this.isTemperatureEnabled = isTemperatureEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CyclicMeasurementTypes)) {
            return false;
        }
        CyclicMeasurementTypes other = (CyclicMeasurementTypes) obj;
        if (this.isBloodPressureAndPulseEnabled != other.isBloodPressureAndPulseEnabled || this.isSaturationEnabled != other.isSaturationEnabled || this.isTemperatureEnabled != other.isTemperatureEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each flag counts as 0 or 1 and is folded in with a factor of 31. With all three set, the
        // result is (1*31+1)*31+1 = 993; with only the temperature flag set, it is 1.
        int result = (this.isBloodPressureAndPulseEnabled ? 1 : 0) * 31;
        result = (result + (this.isSaturationEnabled ? 1 : 0)) * 31;
        return result + (this.isTemperatureEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CyclicMeasurementTypes(isBloodPressureAndPulseEnabled=");
        sb.append(this.isBloodPressureAndPulseEnabled);
        sb.append(", isSaturationEnabled=");
        sb.append(this.isSaturationEnabled);
        sb.append(", isTemperatureEnabled=");
        // The helper appends the temperature flag followed by ")", which completes the form
        // "CyclicMeasurementTypes(...=true, ...=false, ...=true)".
        return StringBuilderHelper.appendFlagAndClose(sb, this.isTemperatureEnabled, ")");
    }
}
