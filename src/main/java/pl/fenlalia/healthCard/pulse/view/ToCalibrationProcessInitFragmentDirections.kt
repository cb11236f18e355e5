/*
 * Builds the navigation action to the calibration process init screen, packing the health card
 * arguments into a Bundle under healthCardArgsHolder.
 */
package pl.fenlalia.healthCard.pulse.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs

  internal data class ToCalibrationProcessInitFragmentDirections(
    val healthCardArgsHolder: HealthCardArgs
  ) : NavDirections {
    /**
     * The action id is fixed, so every instance navigates along the same graph action.
     */
    override val actionId: Int = R.id.to_calibrationProcessInitFragment1

    /**
     * The getter builds a new Bundle on each read; Parcelable is tried before Serializable, and a
     * type that is neither throws UnsupportedOperationException.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(HealthCardArgs::class.java)) {
          result.putParcelable("healthCardArgsHolder", healthCardArgsHolder as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HealthCardArgs::class.java)) {
          result.putSerializable("healthCardArgsHolder", healthCardArgsHolder as Serializable)
        } else {
          throw UnsupportedOperationException(HealthCardArgs::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
      "ToCalibrationProcessInitFragment(healthCardArgsHolder=$healthCardArgsHolder)"
  }
