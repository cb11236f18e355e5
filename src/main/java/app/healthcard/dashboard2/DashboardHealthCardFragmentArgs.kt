/*
 * Rebuilds the dashboard fragment's single required argument, a tracker id holder, from the Bundle
 * that navigation passes in. fromBundle is the only entry point. It rejects a missing key, a null
 * value and a holder type that is neither Parcelable nor Serializable, each with an exception
 * rather than a default.
 */
package app.healthcard.dashboard2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

data class DashboardHealthCardFragmentArgs(
    val trackerIdHolder: TrackerIdHolder
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DashboardHealthCardFragmentArgs {
            // The class loader is set before any read so that a Parcelable holder can be
            // unmarshalled with the app's own classes.
            bundle.classLoader = DashboardHealthCardFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("trackerIdHolder")) {
                throw IllegalArgumentException("Required argument \"trackerIdHolder\" is missing and does not have an android:defaultValue")
            }
            if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java) ||
                Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                // A key that is present but mapped to null passes the containsKey check above and
                // is caught here instead.
                val trackerIdHolder = bundle.get("trackerIdHolder") as TrackerIdHolder?
                    ?: throw IllegalArgumentException("Argument \"trackerIdHolder\" is marked as non-null but was passed a null value.")
                return DashboardHealthCardFragmentArgs(trackerIdHolder)
            } else {
                throw UnsupportedOperationException(TrackerIdHolder::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
