/*
 * Navigation action toward the second calibration step. It bundles a single HealthCardArgs with
 * the step's generated action id, and builds the Bundle lazily in the arguments getter, once per
 * access. Equality, hashing and toString each look only at the holder, so two directions with
 * equal holders are equivalent.
 */
package app.calibration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs

class ToCalibrationProcessSecondStepFragment(
    val healthCardArgsHolder: HealthCardArgs
) : NavDirections {
    override val actionId: Int = pl.fenlalia.gjd.R.id.toCalibrationProcessSecondStepFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // Parcelable is checked first, then Serializable, and any other type throws. The
            // stored key must match "healthCardArgsHolder" exactly, or the target's fromBundle
            // reports the argument as missing.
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

        other as ToCalibrationProcessSecondStepFragment

        if (healthCardArgsHolder != other.healthCardArgsHolder) return false

        return true
    }

    override fun hashCode(): Int {
        return healthCardArgsHolder.hashCode()
    }

    override fun toString(): String {
        return "ToCalibrationProcessSecondStepFragment(healthCardArgsHolder=$healthCardArgsHolder)"
    }
}
