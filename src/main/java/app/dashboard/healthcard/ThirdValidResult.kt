/*
 * Wraps HealthCardSingleValueData as the loaded temperature state; toString prints ValidResult(…)
 * with no class name.
 */
package app.dashboard.healthcard

import app.healthdata.HealthCardSingleValueData

data class ThirdValidResult(val healthCardSingleValueData: HealthCardSingleValueData) : TemperatureLoaded {
  override fun toString(): String = "ValidResult(healthCardSingleValueData=$healthCardSingleValueData)"
}
