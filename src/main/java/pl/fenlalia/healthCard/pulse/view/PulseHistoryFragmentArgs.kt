/*
 * Navigation arguments for the pulse history screen, holding one required
 * MeasurementHistoryInitData. fromBundle reads it from a Bundle under the key
 * "pulseHistoryInitData" and throws instead of returning partial arguments.
 */
package pl.fenlalia.healthCard.pulse.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.healthCard.pressure.domain.MeasurementHistoryInitData

data class PulseHistoryFragmentArgs(
    val pulseHistoryInitData: MeasurementHistoryInitData
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PulseHistoryFragmentArgs {
            // The class loader is set before reading, so that parcelled values of app classes can
            // be unmarshalled.
            bundle.setClassLoader(PulseHistoryFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("pulseHistoryInitData")) {
                // Checks that the declared type can be stored in a Bundle at all. If not,
                // UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(MeasurementHistoryInitData::class.java) || Serializable::class.java.isAssignableFrom(MeasurementHistoryInitData::class.java)) {
                    // A present key mapped to null is rejected because the argument is non-null.
                    val pulseHistoryInitData = bundle["pulseHistoryInitData"] as MeasurementHistoryInitData?
                        ?: throw IllegalArgumentException("Argument \"pulseHistoryInitData\" is marked as non-null but was passed a null value.")
                    return PulseHistoryFragmentArgs(pulseHistoryInitData)
                } else {
                    throw UnsupportedOperationException(
                        MeasurementHistoryInitData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"pulseHistoryInitData\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
