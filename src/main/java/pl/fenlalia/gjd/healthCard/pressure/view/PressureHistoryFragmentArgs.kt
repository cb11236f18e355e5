/*
 * Rebuilds the pressure history screen's navigation argument from a Bundle and wraps it in an
 * immutable NavArgs value. fromBundle first sets the class loader, then checks that the key
 * exists, that the type can be stored in a Bundle, and that the value is non-null, throwing an
 * exception at the first check that fails.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.healthCard.pressure.domain.MeasurementHistoryInitData

data class PressureHistoryFragmentArgs(
    val pressureHistoryInitData: MeasurementHistoryInitData
) : NavArgs {
    @Suppress("unchecked_cast")
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PressureHistoryFragmentArgs {
            // This must run before the read below so the bundle unmarshals the argument class with
            // this app's class loader.
            bundle.classLoader = PressureHistoryFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("pressureHistoryInitData")) throw IllegalArgumentException("Required argument \"pressureHistoryInitData\" is missing and does not have an android:defaultValue")
            if (!Parcelable::class.java.isAssignableFrom(MeasurementHistoryInitData::class.java) &&
                !Serializable::class.java.isAssignableFrom(MeasurementHistoryInitData::class.java)) {
                throw UnsupportedOperationException(MeasurementHistoryInitData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The key check has already passed, so a null here means the key was stored with an
            // explicit null value.
            val pressureHistoryInitData = bundle["pressureHistoryInitData"] as MeasurementHistoryInitData?
                    ?: throw IllegalArgumentException("Argument \"pressureHistoryInitData\" is marked as non-null but was passed a null value.")
            return PressureHistoryFragmentArgs(pressureHistoryInitData)
        }

    }
}
