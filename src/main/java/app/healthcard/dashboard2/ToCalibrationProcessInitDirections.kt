/*
 * Describes the navigation action to the calibration process start screen, carrying one
 * HealthCardArgs under the key "healthCardArgsHolder". actionId names the action, and arguments
 * builds the Bundle the destination receives. equals and hashCode consider only the carried
 * HealthCardArgs.
 */
package app.healthcard.dashboard2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs

class ToCalibrationProcessInitDirections(
    val healthCardArgsHolder: HealthCardArgs,
) : NavDirections {
    override val actionId: Int = R.id.to_calibration_process_init_fragment

    override val arguments: Bundle
        get() {
            // Each read of arguments returns a newly built Bundle.
            return Bundle().apply {
                // HealthCardArgs' supertypes fix which branch runs, with Parcelable checked before
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(HealthCardArgs::class.java)) {
                    putParcelable("healthCardArgsHolder", this@ToCalibrationProcessInitDirections.healthCardArgsHolder as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HealthCardArgs::class.java)) {
                    putSerializable("healthCardArgsHolder", this@ToCalibrationProcessInitDirections.healthCardArgsHolder as Serializable)
                } else {
                    // Fails on reading arguments, not at construction, if HealthCardArgs is
                    // neither Parcelable nor Serializable.
                    throw UnsupportedOperationException(HealthCardArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToCalibrationProcessInitDirections) {
            return false
        }
        // Equality comes from HealthCardArgs' own equals.
        if (healthCardArgsHolder != other.healthCardArgsHolder) {
            return false
        }
        return true
    }

    /**
     * Consistent with equals, since both use only healthCardArgsHolder.
     */
    override fun hashCode(): Int = healthCardArgsHolder.hashCode()

    override fun toString(): String =
        "ToCalibrationProcessInitFragment(healthCardArgsHolder=$healthCardArgsHolder)"
}
