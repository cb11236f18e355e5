/*
 * Temperature no-result state; toString prints NoResult(…), which is identical to the other
 * no-result types.
 */
package app.dashboard.healthcard

data class ThirdNoResult(val measurementInProgress: Boolean = false) : TemperatureLoaded {
  override fun toString(): String = "NoResult(measurementInProgress=$measurementInProgress)"
}
