/*
 * Navigation action to the measurement results sharing destination, passing a tracker identifier
 * holder as its single argument. The arguments getter builds a new Bundle on each read and stores
 * the holder under the key trackerIdHolder.
 */
package app.saturation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

data class ToMeasurementResultsSharingDirections(
    val trackerIdHolder: TrackerIdHolder
) : NavDirections {
    override val actionId: Int
        get() = R.id.toMeasurementResultsSharing

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not the instance, so the same branch is taken on
            // every call; Parcelable is preferred when both apply.
            if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                result.putParcelable("trackerIdHolder", this.trackerIdHolder as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                result.putSerializable("trackerIdHolder", this.trackerIdHolder as Serializable)
            } else {
                throw UnsupportedOperationException(TrackerIdHolder::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ToMeasurementResultsSharingFragment(trackerIdHolder=$trackerIdHolder)"
}
