/*
 * Immutable value recording whether each of four measurements (pulse, blood pressure, saturation
 * and body temperature) was sent, and Gson maps each flag to a JSON key equal to its field name.
 * Equality, hashing and the text form all cover the same four flags, so two responses are
 * interchangeable whenever every flag matches.
 */
package app.healthdata;

import com.google.gson.annotations.SerializedName;

public final class BeginAllMeasurementsResponse {
    /**
     * The JSON key is spelled out here, so renaming the Java field does not change the serialized
     * form.
     */
    @SerializedName(value = "pulseMeasurementSent")
    private final boolean pulseMeasurementSent;
    @SerializedName(value = "bloodPressureMeasurementSent")
    private final boolean bloodPressureMeasurementSent;
    @SerializedName(value = "saturationMeasurementSent")
    private final boolean saturationMeasurementSent;
    @SerializedName(value = "bodyTemperatureMeasurementSent")
    private final boolean bodyTemperatureMeasurementSent;

    public BeginAllMeasurementsResponse(boolean pulseMeasurementSent, boolean bloodPressureMeasurementSent, boolean saturationMeasurementSent, boolean bodyTemperatureMeasurementSent) {
        this.pulseMeasurementSent = pulseMeasurementSent;
        this.bloodPressureMeasurementSent = bloodPressureMeasurementSent;
        this.saturationMeasurementSent = saturationMeasurementSent;
        this.bodyTemperatureMeasurementSent = bodyTemperatureMeasurementSent;
    }   // end BeginAllMeasurementsResponse

    public final boolean getBloodPressureMeasurementSent() {
        return this. bloodPressureMeasurementSent;
    }

    public final boolean getBodyTemperatureMeasurementSent() {
        return this.bodyTemperatureMeasurementSent;
    }

    public final boolean getPulseMeasurementSent() {
        return this.pulseMeasurementSent;
    }

    public final boolean getSaturationMeasurementSent() {
        return this.saturationMeasurementSent;
    }

    /**
     * Compares the flags in declaration order and returns at the first mismatch; because the class
     * is final, the instanceof check only admits this exact type.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BeginAllMeasurementsResponse)) {
            return false;
        } else {
            BeginAllMeasurementsResponse that = (BeginAllMeasurementsResponse)other;
            if (this.pulseMeasurementSent != that.pulseMeasurementSent) {
                return false;
            } else if (this.bloodPressureMeasurementSent != that.bloodPressureMeasurementSent) {
                return false;
            } else if (this.saturationMeasurementSent != that.saturationMeasurementSent) {
                return false;
            } else {
                return this.bodyTemperatureMeasurementSent == that.bodyTemperatureMeasurementSent;
            }
        }
    }   // end equals

    /**
     * Folds each flag in as 0 or 1 with multiplier 31, with pulse weighted highest: all true gives
     * ((1*31+1)*31+1)*31+1 = 30784, all false gives 0, and only body temperature set gives 1.
     */
    public int hashCode() {
        int result = this.pulseMeasurementSent ? 1 : 0;
        result = result * 31 + (this.bloodPressureMeasurementSent ? 1 : 0);
        result = result * 31 + (this.saturationMeasurementSent ? 1 : 0);
        result = result * 31 + (this.bodyTemperatureMeasurementSent ? 1 : 0);
        return result;
    }// end hashCode

    /**
     * Lists all four flags under their field names, e.g. ending in
     * bodyTemperatureMeasurementSent=false).
     */
    public String toString() {
        return "BeginAllMeasurementsResponse(pulseMeasurementSent=" + this.pulseMeasurementSent + ", bloodPressureMeasurementSent=" + this.bloodPressureMeasurementSent + ", saturationMeasurementSent=" + this.saturationMeasurementSent + ", bodyTemperatureMeasurementSent=" + this.bodyTemperatureMeasurementSent + ")";
    }
}
