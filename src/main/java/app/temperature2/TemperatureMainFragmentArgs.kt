/*
 * Rebuilds the main temperature screen's arguments from a Bundle. Its only argument, the
 * TrackerIdHolder under "trackerIdHolder", is required, so a missing key or a stored null throws
 * IllegalArgumentException.
 */
package app.temperature2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

data class TemperatureMainFragmentArgs(
        val trackerIdHolder: TrackerIdHolder
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TemperatureMainFragmentArgs {
            // The class loader is set before the read so unparcelling can find TrackerIdHolder
            // through this app's class loader.
            bundle.setClassLoader(TemperatureMainFragmentArgs::class.java.classLoader)
            val __trackerIdHolder : TrackerIdHolder?
            if (bundle.containsKey("trackerIdHolder")) {
                // Because the test runs on the declared class, its outcome is fixed for every
                // call. The UnsupportedOperationException path triggers only if TrackerIdHolder
                // implements neither interface.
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
            return TemperatureMainFragmentArgs(__trackerIdHolder)
        }
    }
}
