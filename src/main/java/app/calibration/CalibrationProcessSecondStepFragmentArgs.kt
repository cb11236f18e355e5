/*
 * Rebuilds the second calibration step's single navigation argument from a Bundle, requiring the
 * "healthCardArgsHolder" entry to be present, non-null and of a Parcelable or Serializable type
 * before wrapping it in this NavArgs holder.
 */
package app.calibration

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs

public data class CalibrationProcessSecondStepFragmentArgs(
  public val healthCardArgsHolder: HealthCardArgs
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CalibrationProcessSecondStepFragmentArgs {
      // Setting the class loader first lets the bundle unpack the stored HealthCardArgs object.
      bundle.setClassLoader(CalibrationProcessSecondStepFragmentArgs::class.java.classLoader)
      val __healthCardArgs : HealthCardArgs?
      if (bundle.containsKey("healthCardArgsHolder")) {
        // The type check runs before the read, and a present key holding null is rejected just
        // like a missing key.
        if (Parcelable::class.java.isAssignableFrom(HealthCardArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(HealthCardArgs::class.java)) {
          __healthCardArgs = bundle.get("healthCardArgsHolder") as HealthCardArgs?
        } else {
          throw UnsupportedOperationException(HealthCardArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__healthCardArgs == null) {
          throw IllegalArgumentException("Argument \"healthCardArgsHolder\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"healthCardArgsHolder\" is missing and does not have an android:defaultValue")
      }
      return CalibrationProcessSecondStepFragmentArgs(__healthCardArgs)
    }
  }
}
