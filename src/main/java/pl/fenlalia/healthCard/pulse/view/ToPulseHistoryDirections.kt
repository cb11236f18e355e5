/*
 * Describes the navigation action to pulse history, packing the history init data into a new
 * Bundle under pulseHistoryInitData on each read of arguments.
 */
package pl.fenlalia.healthCard.pulse.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.healthCard.pressure.domain.MeasurementHistoryInitData

public data class ToPulseHistoryDirections(
  public val pulseHistoryInitData: MeasurementHistoryInitData
) : NavDirections {
  public override val actionId: Int = R.id.toPulseHistory

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tried before Serializable; a type that implements neither makes the getter
      // throw UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(MeasurementHistoryInitData::class.java)) {
        result.putParcelable("pulseHistoryInitData", this.pulseHistoryInitData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MeasurementHistoryInitData::class.java)) {
        result.putSerializable("pulseHistoryInitData", this.pulseHistoryInitData as Serializable)
      } else {
        throw UnsupportedOperationException(MeasurementHistoryInitData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * Names the history fragment, not this class.
   */
  public override fun toString(): String =
      "ToPulseHistoryFragment(pulseHistoryInitData=$pulseHistoryInitData)"
}
