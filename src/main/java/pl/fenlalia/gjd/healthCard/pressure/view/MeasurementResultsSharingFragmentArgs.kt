/*
 * Reads the required, non-null trackerIdHolder navigation argument from a Bundle into a typed args
 * object, throwing when the key is absent, the value is null, or the type cannot be stored in a
 * Bundle.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

data class MeasurementResultsSharingFragmentArgs(
    val trackerIdHolder: TrackerIdHolder
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MeasurementResultsSharingFragmentArgs {
            // The class loader must be set before reading, so that a Parcelable value can be
            // unmarshalled with this app's classes.
            bundle.classLoader = MeasurementResultsSharingFragmentArgs::class.java.classLoader
            val __trackerIdHolder: TrackerIdHolder?
            if (bundle.containsKey("trackerIdHolder")) {
                // This tests the declared type, not the stored value, so its outcome is the same
                // for every bundle.
                if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java) ||
                    Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)
                ) {
                    // A stored value of some other type makes this cast throw ClassCastException.
                    __trackerIdHolder = bundle.get("trackerIdHolder") as TrackerIdHolder?
                } else {
                    throw UnsupportedOperationException(
                        TrackerIdHolder::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"trackerIdHolder\" is missing and does not have an android:defaultValue")
            }
            // A key present with an explicit null value gets past the checks above and is rejected
            // here.
            if (__trackerIdHolder == null) {
                throw java.lang.IllegalArgumentException("Argument \"trackerIdHolder\" is marked as non-null but was passed a null value.")
            }
            return MeasurementResultsSharingFragmentArgs(__trackerIdHolder)
        }
    }

}
