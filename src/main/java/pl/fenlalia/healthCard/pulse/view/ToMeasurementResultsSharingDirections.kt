/*
 * Describes the navigation action to measurement results sharing, packing the tracker holder into
 * a new Bundle under trackerIdHolder each time arguments is read.
 */
package pl.fenlalia.healthCard.pulse.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

public data class ToMeasurementResultsSharingDirections(
  public val trackerIdHolder: TrackerIdHolder
) : NavDirections {
  public override val actionId: Int = R.id.toMeasurementResultsSharing

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tried before Serializable, so a type that implements both goes in as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
        result.putParcelable("trackerIdHolder", this.trackerIdHolder as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
        result.putSerializable("trackerIdHolder", this.trackerIdHolder as Serializable)
      } else {
        // Reached only when the holder type implements neither interface, so every read of
        // arguments then throws.
        throw UnsupportedOperationException(TrackerIdHolder::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun toString(): String =
      "ToMeasurementResultsSharingFragment(trackerIdHolder=$trackerIdHolder)"
}
