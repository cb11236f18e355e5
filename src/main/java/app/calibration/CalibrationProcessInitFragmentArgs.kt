/*
 * Rebuilds a fragment's navigation arguments from a Bundle and holds them as one non-null
 * HealthCardArgs value. The static fromBundle reads the "healthCardArgsHolder" key and either
 * returns a new instance or throws. equals, hashCode and toString all work from that single field,
 * so two instances with equal holders compare equal.
 */
package app.calibration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs

class CalibrationProcessInitFragmentArgs(
    val healthCardArgsHolder: HealthCardArgs
) : NavArgs {
    companion object {
        /**
         * Throws IllegalArgumentException when the key is absent or maps to null. Throws
         * UnsupportedOperationException when HealthCardArgs is neither Parcelable nor
         * Serializable.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalibrationProcessInitFragmentArgs {
            // The class loader is set before any read so that a parcelled HealthCardArgs can be
            // unmarshalled with this app's classes.
            bundle.classLoader = CalibrationProcessInitFragmentArgs::class.java.classLoader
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
            return CalibrationProcessInitFragmentArgs(__healthCardArgsHolder)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as CalibrationProcessInitFragmentArgs

        if (healthCardArgsHolder != other.healthCardArgsHolder) return false

        return true
    }

    override fun hashCode(): Int {
        return healthCardArgsHolder.hashCode()
    }

    override fun toString(): String {
        return "CalibrationProcessInitFragmentArgs(healthCardArgsHolder=$healthCardArgsHolder)"
    }
}
