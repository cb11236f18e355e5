/*
 * Rebuilds the tutorial screen's two navigation arguments from a Bundle, reading the same keys
 * that ToMeasureTutorialFragmentDirections writes. fromBundle checks that each key is present,
 * that TrackerIdHolder can travel in a Bundle at all, and that the holder is not null before it
 * builds the data class. Any failed check throws rather than returning partial arguments.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

data class MeasureStartTutorialFragmentArgs(
    val trackerIdHolder: TrackerIdHolder,
    val pressureTutorial: Boolean,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MeasureStartTutorialFragmentArgs {
            // The class loader is set before the holder is read so the Bundle can unparcel a
            // TrackerIdHolder from this app's classes.
            bundle.setClassLoader(MeasureStartTutorialFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("trackerIdHolder")) {
                throw IllegalArgumentException("Required argument \"trackerIdHolder\" is missing and does not have an android:defaultValue")
            }
            // This checks the class, not the value: if TrackerIdHolder is neither Parcelable nor
            // Serializable, no Bundle could carry it, so this throws even when the key is present.
            if (!Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java) &&
                !Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)
            ) {
                throw UnsupportedOperationException(
                    "${TrackerIdHolder::class.java.name} must implement Parcelable or " +
                            "Serializable or must be an Enum.",
                )
            }
            // A key that is present but holds null passes the containsKey check and is rejected
            // here.
            val trackerIdHolder = bundle["trackerIdHolder"] as TrackerIdHolder? ?: throw IllegalArgumentException("Argument \"trackerIdHolder\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("pressureTutorial")) {
                throw IllegalArgumentException("Required argument \"pressureTutorial\" is missing and does not have an android:defaultValue")
            }
            // pressureTutorial is read only after its key is confirmed, because getBoolean would
            // otherwise quietly return false.
            return MeasureStartTutorialFragmentArgs(
                trackerIdHolder,
                bundle.getBoolean("pressureTutorial"),
            )
        }
    }
}
