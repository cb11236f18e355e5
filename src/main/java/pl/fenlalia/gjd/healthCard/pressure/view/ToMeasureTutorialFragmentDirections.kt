/*
 * Navigation action to the measurement tutorial. It packs its two arguments into a Bundle under
 * the keys trackerIdHolder and pressureTutorial, the same keys that
 * MeasureStartTutorialFragmentArgs.fromBundle reads. A fresh Bundle is built on every read of
 * arguments.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

data class ToMeasureTutorialFragmentDirections(
    val trackerIdHolder: TrackerIdHolder,
    val pressureTutorial: Boolean,
) : NavDirections {

    override val actionId = R.id.measureTutorialFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable, so a holder that implements both travels as
            // Parcelable. The check is on the class, so every instance takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                result.putParcelable(
                    "trackerIdHolder",
                    this.trackerIdHolder as Parcelable,
                )
            } else if (Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                result.putSerializable(
                    "trackerIdHolder",
                    this.trackerIdHolder as Serializable,
                )
            } else {
                // Reached only when TrackerIdHolder implements neither interface, and then every
                // read of arguments throws.
                throw UnsupportedOperationException(TrackerIdHolder::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("pressureTutorial", this.pressureTutorial)
            return result
        }

    /**
     * Replaces the data class's generated toString with a fixed label followed by both argument
     * values.
     */
    override fun toString(): String =
        "ToMeasureTutorialFragment(trackerIdHolder=$trackerIdHolder, pressureTutorial=$pressureTutorial)"
}
