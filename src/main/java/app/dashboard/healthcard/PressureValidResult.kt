/*
 * Holds a HealthCardPressureUIModel as the loaded blood pressure state; toString prints it as
 * ValidResult(…).
 */
package app.dashboard.healthcard

import app.healthcard.viewstate.HealthCardPressureUIModel

data class PressureValidResult(val healthCardPressureUIModel: HealthCardPressureUIModel) : BloodPressureLoaded {
  override fun toString(): String = "ValidResult(healthCardPressureUIModel=$healthCardPressureUIModel)"
}
