/*
 * Navigation action to the calibration process init destination that carries a HealthCardArgs.
 * Each read of arguments builds a fresh Bundle. The holder is stored under "healthCardArgsHolder"
 * as Parcelable when possible, otherwise as Serializable. When the type implements neither, the
 * read throws.
 */
package app.saturation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs

internal data class ToCalibrationProcessInitDirections(val healthCardArgsHolder: HealthCardArgs) : NavDirections {
    override val actionId get() = R.id.toCalibrationProcessInitFragment
    override val arguments get() = Bundle().apply {
        // Parcelable is checked first, so a type implementing both interfaces is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(HealthCardArgs::class.java)) {
            putParcelable("healthCardArgsHolder", healthCardArgsHolder)
        } else if (Serializable::class.java.isAssignableFrom(HealthCardArgs::class.java)) {
            putSerializable("healthCardArgsHolder", healthCardArgsHolder as Serializable)
        } else {
            throw UnsupportedOperationException(HealthCardArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    /**
     * The text names the destination fragment, not this class.
     */
    override fun toString() = "ToCalibrationProcessInitFragment(healthCardArgsHolder=$healthCardArgsHolder)"
}
