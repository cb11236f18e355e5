/*
 * Holds the measurement screen's navigation argument, a TrackerIdHolder, and rebuilds it from a
 * Bundle, rejecting a missing key or a null value.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

data class PressureMeasurementFragmentArgs(
    val trackerIdHolder: TrackerIdHolder,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PressureMeasurementFragmentArgs {
            // The class loader must be set before reading, so that the bundle can restore the
            // app's own Parcelable or Serializable class.
            bundle.setClassLoader(PressureMeasurementFragmentArgs::class.java.classLoader)
            val __trackerIdHolder : TrackerIdHolder?
            if (bundle.containsKey("trackerIdHolder")) {
                // The check is on the declared type, not on the stored value, so it fails the same
                // way for every bundle.
                if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                    __trackerIdHolder = bundle.get("trackerIdHolder") as TrackerIdHolder?
                } else {
                    throw UnsupportedOperationException(TrackerIdHolder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails here, rather than building args with
                // a null holder.
                if (__trackerIdHolder == null) {
                    throw IllegalArgumentException("Argument \"trackerIdHolder\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trackerIdHolder\" is missing and does not have an android:defaultValue")
            }
            return PressureMeasurementFragmentArgs(__trackerIdHolder)
        }
    }
}
