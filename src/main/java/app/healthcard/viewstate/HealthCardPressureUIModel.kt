/*
 * One pressure reading: systolic and diastolic values with their limits, date and alert setting.
 */
package app.healthcard.viewstate

data class HealthCardPressureUIModel(
    val measurementInProgress: Boolean,
    val sysValue: Int,
    val sysUpperLimit: Int,
    val sysLowerLimit: Int,
    val diaValue: Int,
    val diaUpperLimit: Int,
    val diaLowerLimit: Int,
    val measurementDate: String,
    val alertsEnabled: Boolean
)
