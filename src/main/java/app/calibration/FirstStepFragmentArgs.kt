/*
 * Turns a Bundle into the arguments for the first calibration step, keeping one required
 * HealthCardArgs. The static fromBundle is the only way the shown code fills it from a Bundle: it
 * looks up "healthCardArgsHolder", casts the stored object and rejects a missing or null value.
 * Because equality, hashing and the string form use only that holder, instances built from equal
 * bundles behave as equal values.
 */
package app.calibration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs

class CalibrationProcessFirstStepFragmentArgs(
    val healthCardArgsHolder: HealthCardArgs
) : NavArgs {
    companion object {
        /**
         * The type check runs before the read, so an unsupported HealthCardArgs fails with
         * UnsupportedOperationException rather than a cast error. A missing key or a null value
         * gives IllegalArgumentException.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalibrationProcessFirstStepFragmentArgs {
            // Points the bundle at this class's loader before get, so custom parcelled types
            // resolve.
            bundle.classLoader = CalibrationProcessFirstStepFragmentArgs::class.java.classLoader
            val __healthCardArgsHolder : HealthCardArgs?
            if (bundle.containsKey("healthCardArgsHolder")) {
                if (Parcelable::class.java.isAssignableFrom(HealthCardArgs::class.java) || Serializable::class.java.isAssignableFrom(HealthCardArgs::class.java)) {
                    __healthCardArgsHolder = bundle.get("healthCardArgsHolder") as HealthCardArgs?
                } else {
                    throw UnsupportedOperationException(HealthCardArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__healthCardArgsHolder == null) {
                    throw IllegalArgumentException("Argument \"healthCardArgsHolder\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"healthCardArgsHolder\" is missing and does not have an android:defaultValue")
            }
            return CalibrationProcessFirstStepFragmentArgs(__healthCardArgsHolder)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as CalibrationProcessFirstStepFragmentArgs

        if (healthCardArgsHolder != other.healthCardArgsHolder) return false

        return true
    }

    override fun hashCode(): Int {
        return healthCardArgsHolder.hashCode()
    }

    override fun toString(): String {
        return "CalibrationProcessFirstStepFragmentArgs(healthCardArgsHolder=$healthCardArgsHolder)"
    }
}
