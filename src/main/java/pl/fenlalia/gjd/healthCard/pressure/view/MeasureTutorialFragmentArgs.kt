/*
 * Turns a Bundle into typed navigation arguments holding a tracker identifier and a tutorial flag.
 * fromBundle first sets the Bundle's class loader, then reads trackerIdHolder, then
 * pressureTutorial. Any missing, null or unsupported entry throws instead of getting a default
 * value.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

data class MeasureTutorialFragmentArgs(
        val trackerIdHolder: TrackerIdHolder,
        val pressureTutorial: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MeasureTutorialFragmentArgs {
            // This must happen before any read, so the Bundle can unparcel TrackerIdHolder with
            // this app's classes.
            bundle.classLoader = MeasureTutorialFragmentArgs::class.java.classLoader
            val __trackerIdHolder : TrackerIdHolder?
            if (bundle.containsKey("trackerIdHolder")) {
                // The check is on the class rather than on the value, so it gives the same answer
                // on every call.
                if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                    __trackerIdHolder = bundle.get("trackerIdHolder") as TrackerIdHolder?
                } else {
                    throw UnsupportedOperationException(TrackerIdHolder::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the property is
                // non-null.
                if (__trackerIdHolder == null) {
                    throw IllegalArgumentException("Argument \"trackerIdHolder\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trackerIdHolder\" is missing and does not have an android:defaultValue")
            }
            // There is no fallback here: a missing key throws, even though getBoolean alone would
            // return false.
            if (bundle.containsKey("pressureTutorial")) {
                val pressureTutorial : Boolean
                pressureTutorial = bundle.getBoolean("pressureTutorial")
                return MeasureTutorialFragmentArgs(trackerIdHolder =
                __trackerIdHolder, pressureTutorial = pressureTutorial)
            } else {
                throw IllegalArgumentException("Required argument \"pressureTutorial\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
