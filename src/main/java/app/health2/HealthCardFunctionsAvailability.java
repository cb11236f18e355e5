/*
 * Immutable record of which health-card features a tracker supports, as nine independent flags.
 * The constructor takes the flags in a different order than the fields are declared, so callers
 * must follow the parameter list, not the field list. Equality, hashing and the text form all use
 * the constructor order, starting with blood pressure and ending with the health card flag. The
 * static DEFAULT points at the shared TrackerSupportMapper instance, not at a preset availability
 * value.
 */
package app.health2;

import app.text.StringBuilderHelper;

public final class HealthCardFunctionsAvailability {
    /**
     * Holds the TrackerSupportMapper, not an instance of this class.
     */
    public static final TrackerSupportMapper DEFAULT = TrackerSupportMapper.INSTANCE;
    public final boolean supportsBloodPressure;
    public final boolean supportsCalibration;
    public final boolean supportsCyclicBloodMeasure;
    public final boolean supportsFallDownDetector;
    public final boolean supportsHealthCard;
    public final boolean supportsHealthCardMedicationReminder;
    public final boolean supportsPulse;
    public final boolean supportsSaturation;
    public final boolean supportsTemperature;

    /**
     * The parameter order is blood pressure, pulse, saturation, temperature, fall-down detector,
     * medication reminder, cyclic blood measure, calibration, health card. Swapping two booleans
     * here compiles without error but sets the wrong feature.
     */
    public HealthCardFunctionsAvailability(boolean supportsBloodPressure, boolean supportsPulse, boolean supportsSaturation, boolean supportsTemperature, boolean supportsFallDownDetector, boolean supportsHealthCardMedicationReminder, boolean supportsCyclicBloodMeasure, boolean supportsCalibration, boolean supportsHealthCard) {
        this.supportsBloodPressure = supportsBloodPressure;
        this.supportsPulse = supportsPulse;
        this.supportsSaturation = supportsSaturation;
        this.supportsTemperature = supportsTemperature;
        this.supportsFallDownDetector = supportsFallDownDetector;
        this.supportsHealthCardMedicationReminder = supportsHealthCardMedicationReminder;
        this.supportsCyclicBloodMeasure = supportsCyclicBloodMeasure;
        this.supportsCalibration = supportsCalibration;
        this.supportsHealthCard = supportsHealthCard;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthCardFunctionsAvailability)) {
            return false;
        }
        HealthCardFunctionsAvailability other = (HealthCardFunctionsAvailability) obj;
        // Two instances are equal only if all nine flags match. Instances of any other type,
        // including null, compare unequal.
        if (this.supportsBloodPressure != other.supportsBloodPressure || this.supportsPulse != other.supportsPulse || this.supportsSaturation != other.supportsSaturation || this.supportsTemperature != other.supportsTemperature || this.supportsFallDownDetector != other.supportsFallDownDetector || this.supportsHealthCardMedicationReminder != other.supportsHealthCardMedicationReminder || this.supportsCyclicBloodMeasure != other.supportsCyclicBloodMeasure || this.supportsCalibration != other.supportsCalibration || this.supportsHealthCard != other.supportsHealthCard) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is a base-31 polynomial over the nine 0/1 flags in constructor order. With only
        // supportsHealthCard set the hash is 1, and with only supportsCalibration set it is 31.
        // The top term is 31^8, which exceeds int range, so the sum wraps silently. Equal objects
        // still produce equal hashes.
        int result = (this.supportsBloodPressure ? 1 : 0) * 31;
        result = (result + (this.supportsPulse ? 1 : 0)) * 31;
        result = (result + (this.supportsSaturation ? 1 : 0)) * 31;
        result = (result + (this.supportsTemperature ? 1 : 0)) * 31;
        result = (result + (this.supportsFallDownDetector ? 1 : 0)) * 31;
        result = (result + (this.supportsHealthCardMedicationReminder ? 1 : 0)) * 31;
        result = (result + (this.supportsCyclicBloodMeasure ? 1 : 0)) * 31;
        result = (result + (this.supportsCalibration ? 1 : 0)) * 31;
        return result + (this.supportsHealthCard ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("HealthCardFunctionsAvailability(supportsBloodPressure=");
        sb.append(this.supportsBloodPressure);
        sb.append(", supportsPulse=");
        sb.append(this.supportsPulse);
        sb.append(", supportsSaturation=");
        sb.append(this.supportsSaturation);
        sb.append(", supportsTemperature=");
        sb.append(this.supportsTemperature);
        sb.append(", supportsFallDownDetector=");
        sb.append(this.supportsFallDownDetector);
        sb.append(", supportsHealthCardMedicationReminder=");
        sb.append(this.supportsHealthCardMedicationReminder);
        sb.append(", supportsCyclicBloodMeasure=");
        sb.append(this.supportsCyclicBloodMeasure);
        sb.append(", supportsCalibration=");
        sb.append(this.supportsCalibration);
        sb.append(", supportsHealthCard=");
        // The last flag and the closing ")" go through the shared helper, the same way
        // CyclicMeasurementTypes finishes its text form.
        return StringBuilderHelper.appendFlagAndClose(sb, this.supportsHealthCard, ")");
    }
}
