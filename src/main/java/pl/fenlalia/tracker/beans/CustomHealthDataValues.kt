/*
 * Data holder for a user's health thresholds, mapped from JSON by Gson. Blood pressure (systolic
 * and diastolic) and pulse each have a reference, a minimum and a maximum. Blood oxygen has only a
 * minimum, and body temperature has a Double range. Each of the four measures also has a nullable
 * notification toggle. `@field:SerializedName` puts the JSON key on the backing field, which Gson
 * reads by reflection.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName

/**
 * The notification flags default to null, so "not set" stays distinct from false. Every threshold
 * has no default and must be given when building an instance in Kotlin.
 */
data class CustomHealthDataValues(
    @field:SerializedName("bloodPressureNotification") val bloodPressureNotification: kotlin.Boolean? = null,
    @field:SerializedName("systolicBloodPressureRef") val systolicBloodPressureRef: kotlin.Int,
    @field:SerializedName("systolicBloodPressureMin") val systolicBloodPressureMin: kotlin.Int,
    @field:SerializedName("systolicBloodPressureMax") val systolicBloodPressureMax: kotlin.Int,
    @field:SerializedName("diastolicBloodPressureRef") val diastolicBloodPressureRef: kotlin.Int,
    @field:SerializedName("diastolicBloodPressureMin") val diastolicBloodPressureMin: kotlin.Int,
    @field:SerializedName("diastolicBloodPressureMax") val diastolicBloodPressureMax: kotlin.Int,
    @field:SerializedName("pulseNotification") val pulseNotification: kotlin.Boolean? = null,
    @field:SerializedName("pulseRef") val pulseRef: kotlin.Int,
    @field:SerializedName("pulseMin") val pulseMin: kotlin.Int,
    @field:SerializedName("pulseMax") val pulseMax: kotlin.Int,
    @field:SerializedName("oxygenNotification") val oxygenNotification: kotlin.Boolean? = null,
    @field:SerializedName("bloodOxygenMin") val bloodOxygenMin: kotlin.Int,
    @field:SerializedName("temperatureNotification") val temperatureNotification: kotlin.Boolean? = null,
    @field:SerializedName("bodyTemperatureMin") val bodyTemperatureMin: kotlin.Double,
    @field:SerializedName("bodyTemperatureMax") val bodyTemperatureMax: kotlin.Double
) {
    /**
     * Replaces the data-class default with shorter labels that do not match the JSON keys, so logs
     * can't be searched by key name. For example, `systolicBloodPressureRef` prints as
     * `sysRefValue`. An unset flag prints as `null`.
     */
    override fun toString(): kotlin.String = buildString {
        append("UserCustomHealthDataValuesResponse(")
        append("bloodPressureNotificationsEnabled=$bloodPressureNotification, ")
        append("sysRefValue=$systolicBloodPressureRef, ")
        append("sysMinValue=$systolicBloodPressureMin, ")
        append("sysMaxValue=$systolicBloodPressureMax, ")
        append("diaRefValue=$diastolicBloodPressureRef, ")
        append("diaMinValue=$diastolicBloodPressureMin, ")
        append("diaMaxValue=$diastolicBloodPressureMax, ")
        append("pulseNotificationsEnabled=$pulseNotification, ")
        append("pulseRefValue=$pulseRef, ")
        append("pulseMin=$pulseMin, ")
        append("pulseMax=$pulseMax, ")
        append("bloodOxygenNotificationsEnabled=$oxygenNotification, ")
        append("bloodOxygenMin=$bloodOxygenMin, ")
        append("temperatureNotificationsEnabled=$temperatureNotification, ")
        append("bodyTemperatureMin=$bodyTemperatureMin, ")
        append("bodyTemperatureMax=$bodyTemperatureMax)")
    }
}
