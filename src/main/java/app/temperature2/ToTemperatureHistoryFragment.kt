/*
 * Navigation action to the temperature history screen, passing a MeasurementHistoryInitData from
 * the pressure domain under the key "temperatureHistoryInitData".
 */
package app.temperature2

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.healthCard.pressure.domain.MeasurementHistoryInitData

data class ToTemperatureHistoryFragment(
		val temperatureHistoryInitData: MeasurementHistoryInitData
) : NavDirections {
	override val actionId: Int = R.id.toTemperatureHistoryFragment

	override val arguments: Bundle
		@SuppressLint("RestrictedApi")
		get() {
			val result = Bundle()
			// The interface checks run on the declared class, so every instance takes the same
			// branch. Parcelable wins when both apply, and a class implementing neither throws
			// UnsupportedOperationException.
			if (Parcelable::class.java.isAssignableFrom(MeasurementHistoryInitData::class.java)) {
				result.putParcelable("temperatureHistoryInitData", this.temperatureHistoryInitData as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(MeasurementHistoryInitData::class.java)) {
				result.putSerializable("temperatureHistoryInitData", this.temperatureHistoryInitData as Serializable)
			} else {
				throw UnsupportedOperationException(MeasurementHistoryInitData::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
			return result
		}
}
