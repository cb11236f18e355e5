/*
 * Reads the two required navigation arguments of the blood saturation screen out of a Bundle into
 * an immutable value object. fromBundle checks the tracker holder first and then the auto-start
 * flag. It throws IllegalArgumentException as soon as either key is absent, because neither
 * argument has a default.
 */
package app.saturation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

data class BloodSaturationFragmentArgs(
    val trackerIdHolder: TrackerIdHolder,
    val autoStartMeasurement: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BloodSaturationFragmentArgs {
            // Setting the class loader before reading lets the bundle unparcel the app's own
            // TrackerIdHolder type instead of failing on an unknown class.
            bundle.classLoader = BloodSaturationFragmentArgs::class.java.classLoader
            val __trackerIdHolder : TrackerIdHolder
            if (bundle.containsKey("trackerIdHolder")) {
                if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                    // A key that is present but holds null is rejected like a missing one. A value
                    // of any other type fails the cast with ClassCastException.
                    __trackerIdHolder = bundle.get("trackerIdHolder") as TrackerIdHolder? ?:
                            throw IllegalArgumentException("Argument \"trackerIdHolder\" is marked" +
                                    " as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TrackerIdHolder::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trackerIdHolder\" is missing" +
                        " and does not have an android:defaultValue")
            }
            val __autoStartMeasurement : Boolean
            if (bundle.containsKey("autoStartMeasurement")) {
                // The containsKey check above means getBoolean's false fallback is never what gets
                // returned here.
                __autoStartMeasurement = bundle.getBoolean("autoStartMeasurement")
            } else {
                throw IllegalArgumentException("Required argument \"autoStartMeasurement\"" +
                        " is missing and does not have an android:defaultValue")
            }
            return BloodSaturationFragmentArgs(__trackerIdHolder, __autoStartMeasurement)
        }
    }
}
