/*
 * Holds saturation readings for a dashboard, plus a calibration flag that is true unless given.
 */
package app.saturation

data class SaturationDashboardData(
    val saturationDashboardData: List<SaturationItem>,
    val isCalibrated: Boolean = true
)
