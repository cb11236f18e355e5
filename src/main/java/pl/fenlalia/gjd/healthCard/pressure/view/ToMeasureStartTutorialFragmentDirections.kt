/*
 * Navigation action to the measurement tutorial screen. It carries a tracker id holder and a flag
 * for the pressure variant. The arguments getter writes the holder as a Parcelable or a
 * Serializable, trying Parcelable first. It throws UnsupportedOperationException when
 * TrackerIdHolder is neither, and in that case the flag is never written. Each read of arguments
 * returns a new Bundle. Equality, hash and text form all use both fields.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

class ToMeasureStartTutorialFragment(
  val trackerIdHolder: TrackerIdHolder,
  val pressureTutorial: Boolean
) : NavDirections {
  override val actionId: Int = R.id.to_measureStartTutorialFragment

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
        result.putParcelable("trackerIdHolder", this.trackerIdHolder as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
        result.putSerializable("trackerIdHolder", this.trackerIdHolder as Serializable)
      } else {
        throw UnsupportedOperationException(TrackerIdHolder::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The flag is added under the key pressureTutorial only after one of the branches above has
      // stored the holder.
      result.putBoolean("pressureTutorial", this.pressureTutorial)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ToMeasureStartTutorialFragment

    if (trackerIdHolder != other.trackerIdHolder) return false
    if (pressureTutorial != other.pressureTutorial) return false

    return true
  }

  override fun hashCode(): Int {
    var result = trackerIdHolder.hashCode()
    // Standard 31-multiplier mix: a holder hash of 2 with the flag true gives 31*2+1 = 63, and
    // with the flag false gives 62.
    result = 31 * result + (if (pressureTutorial) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "ToMeasureStartTutorialFragment(trackerIdHolder=$trackerIdHolder, pressureTutorial=$pressureTutorial)"
  }
}
