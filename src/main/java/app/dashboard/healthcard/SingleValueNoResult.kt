/*
 * Pulse no-result state; toString prints the same NoResult(…) text as the pressure, saturation and
 * temperature variants.
 */
package app.dashboard.healthcard

data class SingleValueNoResult(val measurementInProgress: Boolean = false) : PulseLoaded {
  override fun toString(): String = "NoResult(measurementInProgress=$measurementInProgress)"
}
