/*
 * Saturation no-result state; its toString matches the other NoResult types, so logs can't tell
 * them apart.
 */
package app.dashboard.healthcard

data class SecondNoResult(val measurementInProgress: Boolean = false) : SaturationLoaded {
  override fun toString(): String = "NoResult(measurementInProgress=$measurementInProgress)"
}
