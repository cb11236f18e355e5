/*
 * Wraps HealthCardSingleValueData as the loaded saturation state; toString prints ValidResult(…)
 * without the class name.
 */
package app.dashboard.healthcard

import app.healthdata.HealthCardSingleValueData

data class SecondValidResult(val healthCardSingleValueData: HealthCardSingleValueData) : SaturationLoaded {
  override fun toString(): String = "ValidResult(healthCardSingleValueData=$healthCardSingleValueData)"
}
