/*
 * Navigation action to the calibration init screen that puts a HealthCardArgs into a Bundle under
 * the key healthCardArgsHolder. The getter checks the class at runtime: Parcelable wins over
 * Serializable, and a class that is neither throws UnsupportedOperationException. A new Bundle is
 * built on every read. Equality and hash depend only on the args.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs

class ToCalibrationProcessInitFragment(
  val healthCardArgsHolder: HealthCardArgs
) : NavDirections {
  override val actionId: Int = R.id.to_calibrationProcessInitFragment

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // The isAssignableFrom test is what makes the cast below hold, even though the compiler
      // cannot check it.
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
    // Comparing the exact runtime class rejects null and subclasses.
    if (other?.javaClass != javaClass) return false

    other as ToCalibrationProcessInitFragment

    if (healthCardArgsHolder != other.healthCardArgsHolder) return false

    return true
  }

  override fun hashCode(): Int {
    return healthCardArgsHolder.hashCode()
  }

  override fun toString(): String {
    return "ToCalibrationProcessInitFragment(healthCardArgsHolder=$healthCardArgsHolder)"
  }
}
