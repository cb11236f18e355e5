/*
 * Describes one navigation action, to the final calibration step: a fixed action id from the app's
 * R class plus a Bundle that carries a single HealthCardArgs. The arguments getter builds a fresh
 * Bundle on every read. Equality and hashing depend only on the holder, so two directions with
 * equal holders are interchangeable.
 */
package app.calibration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs

class ToCalibrationProcessFinalStepFragment(
    val healthCardArgsHolder: HealthCardArgs
) : NavDirections {
    override val actionId: Int = pl.fenlalia.gjd.R.id.toCalibrationProcessFinalStepFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable, so a type that implements both is stored
            // with putParcelable. The "healthCardArgsHolder" key matches the one that fromBundle
            // in the Args classes reads back.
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

        other as ToCalibrationProcessFinalStepFragment

        if (healthCardArgsHolder != other.healthCardArgsHolder) return false

        return true
    }

    override fun hashCode(): Int {
        return healthCardArgsHolder.hashCode()
    }

    override fun toString(): String {
        return "ToCalibrationProcessFinalStepFragment(healthCardArgsHolder=$healthCardArgsHolder)"
    }
}
