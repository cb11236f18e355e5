/*
 * Value object for health-alert settings covering blood pressure, pulse, blood oxygen and body
 * temperature, with every field final and set once by the constructor. Gson maps each field to the
 * JSON key in its SerializedName annotation, so the JSON names, not the Java names, decide what is
 * read and written. Each vital sign has an on/off flag plus limits: blood pressure has systolic
 * and diastolic minimums and maximums, pulse a minimum and maximum, blood oxygen only a minimum
 * and temperature only a maximum. Equality and hashing cover all twelve fields.
 */
package app.health;

import com.google.gson.annotations.SerializedName;

public final class TorlaRiaSettingsData {

    /**
     * The JSON key is "oxygenNotification", which differs from the field name; renaming the field
     * keeps the JSON intact, but changing this key changes which JSON property is read and
     * written.
     */
    @SerializedName("oxygenNotification")
    private final boolean bloodOxygenNotificationsEnabled;

    @SerializedName("bloodOxygenMin")
    private final int bloodOxygenMin;

    @SerializedName("bloodPressureNotification")
    private final boolean bloodPressureNotificationsEnabled;

    /**
     * The only double limit; the other limits are ints, so equals and hashCode handle this field
     * through its bit pattern.
     */
    @SerializedName("bodyTemperatureMax")
    private final double bodyTemperatureMax;

    @SerializedName("diastolicBloodPressureMin")
    private final int diastolicBloodPressureMin;

    @SerializedName("diastolicBloodPressureMax")
    private final int diastolicBloodPressureMax;

    @SerializedName("pulseNotification")
    private final boolean pulseNotificationsEnabled;

    /**
     * The max key is declared before the min key here, which has no effect because Gson matches
     * properties by key, not by position.
     */
    @SerializedName("pulseMax")
    private final int pulseMax;

    @SerializedName("pulseMin")
    private final int pulseMin;

    @SerializedName("temperatureNotification")
    private final boolean temperatureNotificationsEnabled;

    @SerializedName("systolicBloodPressureMax")
    private final int systolicBloodPressureMax;

    @SerializedName("systolicBloodPressureMin")
    private final int systolicBloodPressureMin;

    /**
     * Parameters come grouped by vital sign, an order that differs from the field declarations, so
     * callers must follow this parameter order. No range or min-below-max check is made, and
     * whatever values arrive are stored as given.
     */
    public TorlaRiaSettingsData(boolean bloodPressureNotificationsEnabled, int systolicBloodPressureMin, int systolicBloodPressureMax, int diastolicBloodPressureMin, int diastolicBloodPressureMax, boolean pulseNotificationsEnabled, int pulseMin, int pulseMax, boolean bloodOxygenNotificationsEnabled, int bloodOxygenMin, boolean temperatureNotificationsEnabled, double bodyTemperatureMax) {
        this.bloodPressureNotificationsEnabled = bloodPressureNotificationsEnabled;
        this.systolicBloodPressureMin = systolicBloodPressureMin;
        this.systolicBloodPressureMax = systolicBloodPressureMax;
        this.diastolicBloodPressureMin = diastolicBloodPressureMin;
        this.diastolicBloodPressureMax = diastolicBloodPressureMax;
        this.pulseNotificationsEnabled = pulseNotificationsEnabled;
        this.pulseMin = pulseMin;
        this.pulseMax = pulseMax;
        this.bloodOxygenNotificationsEnabled = bloodOxygenNotificationsEnabled;
        this.bloodOxygenMin = bloodOxygenMin;
        this.temperatureNotificationsEnabled = temperatureNotificationsEnabled;
        this.bodyTemperatureMax = bodyTemperatureMax;
    }

    public final int getBloodOxygenMin() {
        return this.bloodOxygenMin;
    }

    public final double getBodyTemperatureMax() {
        return this.bodyTemperatureMax;
    }

    /**
     * Getter names use the short systolic/diastolic form, while the JSON keys spell out
     * diastolicBloodPressure and systolicBloodPressure.
     */
    public final int getDiastolicMax() {
        return this.diastolicBloodPressureMax;
    }

    public final int getDiastolicMin() {
        return this.diastolicBloodPressureMin;
    }

    public final int getPulseMax() {
        return this.pulseMax;
    }

    public final int getPulseMin() {
        return this.pulseMin;
    }

    public final int getSystolicMax() {
        return this.systolicBloodPressureMax;
    }

    public final int getSystolicMin() {
        return this.systolicBloodPressureMin;
    }

    public final boolean isBloodOxygenNotificationsEnabled() {
        return this.bloodOxygenNotificationsEnabled;
    }

    public final boolean isBloodPressureNotificationsEnabled() {
        return this.bloodPressureNotificationsEnabled;
    }

    public final boolean isPulseNotificationsEnabled() {
        return this.pulseNotificationsEnabled;
    }

    public final boolean isTemperatureNotificationsEnabled() {
        return this.temperatureNotificationsEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TorlaRiaSettingsData)) {
            return false;
        }
        TorlaRiaSettingsData that = (TorlaRiaSettingsData) other;
        // All twelve fields must match. The temperature uses Double.compare rather than ==, so two
        // NaN limits count as equal and 0.0 differs from -0.0, which matches the bit-based hash.
        return this.bloodPressureNotificationsEnabled == that.bloodPressureNotificationsEnabled
                && this.systolicBloodPressureMin == that.systolicBloodPressureMin
                && this.systolicBloodPressureMax == that.systolicBloodPressureMax
                && this.diastolicBloodPressureMin == that.diastolicBloodPressureMin
                && this.diastolicBloodPressureMax == that.diastolicBloodPressureMax
                && this.pulseNotificationsEnabled == that.pulseNotificationsEnabled
                && this.pulseMin == that.pulseMin
                && this.pulseMax == that.pulseMax
                && this.bloodOxygenNotificationsEnabled == that.bloodOxygenNotificationsEnabled
                && this.bloodOxygenMin == that.bloodOxygenMin
                && this.temperatureNotificationsEnabled == that.temperatureNotificationsEnabled
                && Double.compare(this.bodyTemperatureMax, that.bodyTemperatureMax) == 0;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash in constructor order, with booleans counted as 1 or 0. Int
        // overflow wraps silently, which is harmless for hashing.
        int result = this.bloodPressureNotificationsEnabled ? 1 : 0;
        result = result * 31 + this.systolicBloodPressureMin;
        result = result * 31 + this.systolicBloodPressureMax;
        result = result * 31 + this.diastolicBloodPressureMin;
        result = result * 31 + this.diastolicBloodPressureMax;
        result = result * 31 + (this.pulseNotificationsEnabled ? 1 : 0);
        result = result * 31 + this.pulseMin;
        result = result * 31 + this.pulseMax;
        result = result * 31 + (this.bloodOxygenNotificationsEnabled ? 1 : 0);
        result = result * 31 + this.bloodOxygenMin;
        result = result * 31 + (this.temperatureNotificationsEnabled ? 1 : 0);
        // Folds the 64-bit pattern into 32 bits by XORing its halves. For example, 1.0 has bits
        // 0x3FF0000000000000, its upper half is 0x3FF00000 and its lower half is 0, so the XOR
        // contributes 1072693248.
        long temperatureBits = Double.doubleToLongBits(this.bodyTemperatureMax);
        return result * 31 + (int) (temperatureBits ^ (temperatureBits >>> 32));
    }

    @Override
    public final String toString() {
        // Blood-pressure limits print under the short labels sysMin, sysMax, diaMin and diaMax,
        // not their field names; every other field prints under its own name.
        StringBuilder builder = new StringBuilder("TorlaRiaSettingsData(bloodPressureNotificationsEnabled=");
        builder.append(this.bloodPressureNotificationsEnabled);
        builder.append(", sysMin=");
        builder.append(this.systolicBloodPressureMin);
        builder.append(", sysMax=");
        builder.append(this.systolicBloodPressureMax).append(", diaMin=").append(this.diastolicBloodPressureMin).append(", diaMax=");
        builder.append(this.diastolicBloodPressureMax);
        builder.append(", pulseNotificationsEnabled=");
        builder.append(this.pulseNotificationsEnabled);
        builder.append(", pulseMin=");
        builder.append(this.pulseMin).append(", pulseMax=").append(this.pulseMax).append(", bloodOxygenNotificationsEnabled=");
        return builder.append(this.bloodOxygenNotificationsEnabled).append(", bloodOxygenMin=").append(this.bloodOxygenMin)
                .append(", temperatureNotificationsEnabled=").append(this.temperatureNotificationsEnabled)
                .append(", bodyTemperatureMax=").append(this.bodyTemperatureMax).append(")").toString();
    }
}
