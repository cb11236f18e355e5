/*
 * Pressure no-result state; toString omits the class name and prints
 * NoResult(measurementInProgress=…).
 */
package app.dashboard.healthcard

data class PressureNoResult(val measurementInProgress: Boolean = false) : BloodPressureLoaded {
  override fun toString(): String = "NoResult(measurementInProgress=$measurementInProgress)"
}
