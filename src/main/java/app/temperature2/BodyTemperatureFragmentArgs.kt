/*
 * Rebuilds the body temperature screen's navigation arguments from a Bundle. Both the
 * TrackerIdHolder under "trackerIdHolder" and the flag under "autoStartMeasurement" are required
 * with no default, so a missing key or a null holder throws IllegalArgumentException.
 */
package app.temperature2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

data class BodyTemperatureFragmentArgs(
        val trackerIdHolder: TrackerIdHolder,
        val autoStartMeasurement: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BodyTemperatureFragmentArgs {
            // The class loader is set before any read so that a parcelled TrackerIdHolder can be
            // resolved to this app's class when the bundle unparcels.
            bundle.setClassLoader(BodyTemperatureFragmentArgs::class.java.classLoader)
            val __trackerIdHolder : TrackerIdHolder?
            if (bundle.containsKey("trackerIdHolder")) {
                // The check runs on the declared class, not the stored value, so its outcome is
                // the same for every bundle. The throw is reached only if TrackerIdHolder is
                // neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                    __trackerIdHolder = bundle.get("trackerIdHolder") as TrackerIdHolder?
                } else {
                    throw UnsupportedOperationException(TrackerIdHolder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__trackerIdHolder == null) {
                    throw IllegalArgumentException("Argument \"trackerIdHolder\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trackerIdHolder\" is missing and does not have an android:defaultValue")
            }
            // getBoolean alone would return false for a missing key, so presence is checked first
            // to keep the flag required.
            if (bundle.containsKey("autoStartMeasurement")) {
                val __autoStartMeasurement : Boolean
                __autoStartMeasurement = bundle.getBoolean("autoStartMeasurement")
                return BodyTemperatureFragmentArgs(__trackerIdHolder, __autoStartMeasurement)
            } else {
                throw IllegalArgumentException("Required argument \"autoStartMeasurement\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
