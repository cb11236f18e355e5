/*
 * Describes the navigation action to pulse measurement. Its trackerIdHolder key is the one that
 * PulseMeasurementFragmentArgs.fromBundle reads back, so renaming the key on one side breaks the
 * other.
 */
package pl.fenlalia.healthCard.pulse.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

public data class ToPulseMeasurementDirections(
  public val trackerIdHolder: TrackerIdHolder
) : NavDirections {
  public override val actionId: Int = R.id.toPulseMeasurement

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tried first, matching the Parcelable-or-Serializable check on the reading
      // side; a type that implements neither makes the getter throw.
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

  public override fun toString(): String =
      "ToPulseMeasurementFragment(trackerIdHolder=$trackerIdHolder)"
}
