/*
 * Wraps HealthCardSingleValueData as the loaded pulse state; toString prints the shared
 * ValidResult(…) form.
 */
package app.dashboard.healthcard

import app.healthdata.HealthCardSingleValueData

data class SingleValueValidResult(val healthCardSingleValueData: HealthCardSingleValueData) : PulseLoaded {
  override fun toString(): String = "ValidResult(healthCardSingleValueData=$healthCardSingleValueData)"
}
