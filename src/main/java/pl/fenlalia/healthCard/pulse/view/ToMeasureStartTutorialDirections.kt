/*
 * Describes the navigation action to the measure start tutorial: actionId picks the destination,
 * and arguments packs the tracker holder and the pressure flag into a new Bundle on each read.
 */
package pl.fenlalia.healthCard.pulse.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

public data class ToMeasureStartTutorialDirections(
  public val trackerIdHolder: TrackerIdHolder,
  public val pressureTutorial: Boolean
) : NavDirections {
  public override val actionId: Int = R.id.toMeasureStartTutorial

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tried first, so a holder type that implements both is stored as Parcelable;
      // a type that implements neither makes every read of arguments throw.
      if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
        result.putParcelable("trackerIdHolder", this.trackerIdHolder as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
        result.putSerializable("trackerIdHolder", this.trackerIdHolder as Serializable)
      } else {
        throw UnsupportedOperationException(TrackerIdHolder::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("pressureTutorial", this.pressureTutorial)
      return result
    }

  // The flag contributes 1 or 0 to the hash.
  public override fun hashCode(): Int =
      trackerIdHolder.hashCode() * 31 + if (pressureTutorial) 1 else 0

  /**
   * Names the fragment rather than this class.
   */
  public override fun toString(): String =
      "ToMeasureStartTutorialFragment(trackerIdHolder=$trackerIdHolder, pressureTutorial=$pressureTutorial)"
}
