/*
 * Describes a navigation action to the third calibration step, holding one HealthCardArgs value
 * that is written into a fresh Bundle under "healthCardArgsHolder" on each read of arguments. Only
 * that value takes part in equals and hashCode, so directions with equal arguments are
 * interchangeable.
 */
package app.calibration

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs

class ToCalibrationProcessThirdStepDirections(
  healthCardArgsHolder: HealthCardArgs,
) : NavDirections {
  /**
   * Resource id of the navigation action used to reach the third step.
   */
  public override val actionId: Int = R.id.to_calibrationProcessThirdStepFragment

  public val healthCardArgsHolder: HealthCardArgs = healthCardArgsHolder

  // A new bundle is built on every access.
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable wins over Serializable when both apply; if HealthCardArgs implements neither,
      // building the bundle throws UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(HealthCardArgs::class.java)) {
        result.putParcelable("healthCardArgsHolder", this.healthCardArgsHolder as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(HealthCardArgs::class.java)) {
        result.putSerializable("healthCardArgsHolder", this.healthCardArgsHolder as Serializable)
      } else {
        throw UnsupportedOperationException(HealthCardArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToCalibrationProcessThirdStepDirections) return false
    if (healthCardArgsHolder != other.healthCardArgsHolder) return false
    return true
  }

  override fun hashCode(): Int {
    // Consistent with equals, which looks only at healthCardArgsHolder.
    var result = healthCardArgsHolder.hashCode()
    return result
  }

  override fun toString(): String {
    return "ToCalibrationProcessThirdStepFragment(healthCardArgsHolder=${healthCardArgsHolder})"
  }
}
