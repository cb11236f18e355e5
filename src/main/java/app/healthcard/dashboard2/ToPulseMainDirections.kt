/*
 * Describes the navigation action to the pulse main screen, carrying one TrackerIdHolder stored
 * under "trackerIdHolder". The library reads actionId for the action and arguments for the Bundle
 * given to the destination. equals and hashCode consider only the carried holder.
 */
package app.healthcard.dashboard2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

class ToPulseMainDirections(
    val trackerIdHolder: TrackerIdHolder,
) : NavDirections {
    override val actionId: Int = R.id.to_pulse_main_fragment

    override val arguments: Bundle
        get() {
            // Built anew on each read, so callers never share one Bundle.
            return Bundle().apply {
                // Which put method runs depends only on TrackerIdHolder's type, so it is the same
                // on every call; Parcelable is checked first.
                if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                    putParcelable("trackerIdHolder", this@ToPulseMainDirections.trackerIdHolder as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                    putSerializable("trackerIdHolder", this@ToPulseMainDirections.trackerIdHolder as Serializable)
                } else {
                    // Thrown when arguments is read if TrackerIdHolder is neither Parcelable nor
                    // Serializable.
                    throw UnsupportedOperationException(TrackerIdHolder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToPulseMainDirections) {
            return false
        }
        // Equality follows the holder's own equals.
        if (trackerIdHolder != other.trackerIdHolder) {
            return false
        }
        return true
    }

    /**
     * Uses the same single field as equals, keeping the two consistent.
     */
    override fun hashCode(): Int = trackerIdHolder.hashCode()

    override fun toString(): String =
        "ToPulseMainFragment(trackerIdHolder=$trackerIdHolder)"
}
