/*
 * Mutable Gson value holding reference pulse, systolic and diastolic readings, with a setter for
 * each field and value-based equals, hashCode and toString over all three.
 */
package pl.fenlalia.tracker.beans;

import com.google.gson.annotations.SerializedName;

public final class BloodReferenceData {
    @SerializedName("diastolicBloodPressureRef")
    private int diastolicBloodPressureRef;
    @SerializedName("pulseRef")
    private int pulseRef;
    @SerializedName("systolicBloodPressureRef")
    private int systolicBloodPressureRef;

    /**
     * Arguments come in the order pulse, systolic, diastolic, which differs from the field
     * declaration order; the parameter names are the labels toString prints.
     */
    public BloodReferenceData(final int pulseRefValue, final int sysRefValue, final int diaRefValue) {
        pulseRef = pulseRefValue;
        systolicBloodPressureRef = sysRefValue;
        diastolicBloodPressureRef = diaRefValue;
    }

    public final int getDiastolicBloodPressureRef() {
        return diastolicBloodPressureRef;
    }

    public final int getPulseRef() {
        return pulseRef;
    }

    public final int getSystolicBloodPressureRef() {
        return systolicBloodPressureRef;
    }

    /**
     * The setters change fields that equals and hashCode read, so an instance already used as a
     * HashMap key or held in a HashSet must not be changed, or it can no longer be found there.
     */
    public final void setDiastolicBloodPressureRef(int value) {
        diastolicBloodPressureRef = value;
    }

    public final void setPulseRef(int value) {
        pulseRef = value;
    }

    public final void setSystolicBloodPressureRef(int value) {
        systolicBloodPressureRef = value;
    }

    /**
     * Copies the three fields into locals and labels them with the constructor's parameter names
     * rather than the JSON keys.
     */
    public final String toString() {
        int pulseRef = this.pulseRef;
        int systolicBloodPressureRef = this.systolicBloodPressureRef;
        int diastolicBloodPressureRef = this.diastolicBloodPressureRef;
        StringBuilder sb = new StringBuilder("BloodReferenceData(pulseRefValue=");
        sb.append(pulseRef);
        sb.append(", sysRefValue=");
        sb.append(systolicBloodPressureRef);
        sb.append(", diaRefValue=");
        sb.append(diastolicBloodPressureRef);
        sb.append(")");
        return sb.toString();
    }

    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof BloodReferenceData)) {
            return false;
        }

        BloodReferenceData o = (BloodReferenceData) other;
        if (pulseRef != o.pulseRef) {
            return false;
        }

        if (systolicBloodPressureRef != o.systolicBloodPressureRef) {
            return false;
        }

        if (diastolicBloodPressureRef != o.diastolicBloodPressureRef) {
            return false;
        }

        return true;
    }

    /**
     * Pulse 70, systolic 120 and diastolic 80 give (70 * 31 + 120) * 31 + 80 = 71070.
     */
    public final int hashCode() {
        return ((pulseRef * 31 + systolicBloodPressureRef) * 31 + diastolicBloodPressureRef);
    }
}
