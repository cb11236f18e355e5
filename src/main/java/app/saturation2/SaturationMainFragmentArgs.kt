/*
 * Turns the main saturation screen's Bundle into a typed argument holder with one required
 * TrackerIdHolder. fromBundle throws IllegalArgumentException when the key is absent or holds
 * null. It throws UnsupportedOperationException when the type is neither Parcelable nor
 * Serializable.
 */
package app.saturation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

internal data class SaturationMainFragmentArgs(val trackerIdHolder: TrackerIdHolder) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SaturationMainFragmentArgs {
            // Setting the class loader first lets the bundle unparcel the app's TrackerIdHolder
            // class.
            bundle.classLoader = SaturationMainFragmentArgs::class.java.classLoader
            val __trackerIdHolder : TrackerIdHolder
            if (bundle.containsKey("trackerIdHolder")) {
                if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java) || Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                    // A value of another type under this key fails the cast with
                    // ClassCastException.
                    __trackerIdHolder = bundle.get("trackerIdHolder") as TrackerIdHolder? ?: throw IllegalArgumentException("Argument \"trackerIdHolder\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TrackerIdHolder::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trackerIdHolder\" is missing and does not have an android:defaultValue")
            }
            return SaturationMainFragmentArgs(__trackerIdHolder)
        }
    }
}
