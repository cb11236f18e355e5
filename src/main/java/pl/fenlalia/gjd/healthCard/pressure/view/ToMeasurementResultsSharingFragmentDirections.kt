/*
 * Navigation action to the results-sharing screen whose only argument is a tracker id holder,
 * stored under the key trackerIdHolder. The arguments getter picks putParcelable or
 * putSerializable by checking TrackerIdHolder's class at runtime, tries Parcelable first, and
 * throws if neither interface is present. Two actions count as equal, and share a hash, exactly
 * when their holders are equal.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

class ToMeasurementResultsSharingFragment(
  val trackerIdHolder: TrackerIdHolder
) : NavDirections {
  override val actionId: Int = R.id.to_measurementResultsSharingFragment

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // The check is made on the declared class, not on the instance.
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

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ToMeasurementResultsSharingFragment

    if (trackerIdHolder != other.trackerIdHolder) return false

    return true
  }

  override fun hashCode(): Int {
    return trackerIdHolder.hashCode()
  }

  override fun toString(): String {
    return "ToMeasurementResultsSharingFragment(trackerIdHolder=$trackerIdHolder)"
  }
}
