/*
 * Navigation action to the pressure history screen that passes a MeasurementHistoryInitData under
 * the key pressureHistoryInitData. The arguments getter runs the same Parcelable, then
 * Serializable, then exception check as the other actions. Equality, hash and text delegate to the
 * data class.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.healthCard.pressure.domain.MeasurementHistoryInitData

class ToPressureHistoryFragment(
  val pressureHistoryInitData: MeasurementHistoryInitData
) : NavDirections {
  override val actionId: Int = R.id.to_pressureHistoryFragment

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // MeasurementHistoryInitData is annotated @Parcelize and implements Parcelable, so this
      // branch is the one taken, and the Serializable and exception branches below are not reached
      // for it.
      if (Parcelable::class.java.isAssignableFrom(MeasurementHistoryInitData::class.java)) {
        result.putParcelable("pressureHistoryInitData",
            this.pressureHistoryInitData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MeasurementHistoryInitData::class.java)) {
        result.putSerializable("pressureHistoryInitData",
            this.pressureHistoryInitData as Serializable)
      } else {
        throw UnsupportedOperationException(MeasurementHistoryInitData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ToPressureHistoryFragment

    if (pressureHistoryInitData != other.pressureHistoryInitData) return false

    return true
  }

  override fun hashCode(): Int {
    return pressureHistoryInitData.hashCode()
  }

  override fun toString(): String {
    return "ToPressureHistoryFragment(pressureHistoryInitData=$pressureHistoryInitData)"
  }
}
