/*
 * Navigation action toward the calibration instructions screen, carrying one required
 * HealthCardArgs. Reading arguments creates a new Bundle holding the value under
 * "healthCardArgsHolder", and actionId stays fixed for every instance. Identity for equals and
 * hashCode comes from the holder alone, so directions built from equal holders are treated as the
 * same.
 */
package app.calibration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs

class ToCalibrationProcessInstructionsFragment(
    val healthCardArgsHolder: HealthCardArgs
) : NavDirections {
    override val actionId: Int = pl.fenlalia.gjd.R.id.toCalibrationProcessInstructionsFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // Writing as Parcelable takes priority; Serializable is the fallback. A holder that is
            // neither makes reading arguments throw instead of returning an empty Bundle.
            if (Parcelable::class.java.isAssignableFrom(HealthCardArgs::class.java)) {
                result.putParcelable("healthCardArgsHolder", this.healthCardArgsHolder as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(HealthCardArgs::class.java)) {
                result.putSerializable("healthCardArgsHolder", this.healthCardArgsHolder as Serializable)
            } else {
                throw UnsupportedOperationException(HealthCardArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ToCalibrationProcessInstructionsFragment

        if (healthCardArgsHolder != other.healthCardArgsHolder) return false

        return true
    }

    override fun hashCode(): Int {
        return healthCardArgsHolder.hashCode()
    }

    override fun toString(): String {
        return "ToCalibrationProcessInstructionsFragment(healthCardArgsHolder=$healthCardArgsHolder)"
    }
}
