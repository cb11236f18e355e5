/*
 * Holds the dashboard's temperature items plus a calibration flag that defaults to true.
 */
package app.temperature

data class BloodTemperatureDashboardData(
    val temperatureDashboardData: List<BodyTemperatureItem>,
    val isCalibrated: Boolean = true
)
