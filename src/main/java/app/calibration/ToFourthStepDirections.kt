/*
 * Navigation action toward the fourth calibration step. It pairs the generated action id with the
 * HealthCardArgs it must carry, and packs that holder into a new Bundle each time arguments is
 * read. equals and hashCode compare only the holder, so equal holders give equal directions, and
 * toString shows the holder's own string form.
 */
package app.calibration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs

class ToCalibrationProcessFourthStepFragment(
    val healthCardArgsHolder: HealthCardArgs
) : NavDirections {
    override val actionId: Int = pl.fenlalia.gjd.R.id.toCalibrationProcessFourthStepFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The first matching interface wins: Parcelable, then Serializable, otherwise
            // UnsupportedOperationException. The key has to stay identical to the one the
            // receiving fromBundle looks up.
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

        other as ToCalibrationProcessFourthStepFragment

        if (healthCardArgsHolder != other.healthCardArgsHolder) return false

        return true
    }

    override fun hashCode(): Int {
        return healthCardArgsHolder.hashCode()
    }

    override fun toString(): String {
        return "ToCalibrationProcessFourthStepFragment(healthCardArgsHolder=$healthCardArgsHolder)"
    }
}
