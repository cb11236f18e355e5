/*
 * Navigation action to the measurement results sharing screen. It stores the TrackerIdHolder under
 * "trackerIdHolder", the same key the temperature screens' argument parsers read it from.
 */
package app.temperature2

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

data class ToMeasurementResultsSharingFragment(
		val trackerIdHolder: TrackerIdHolder
) : NavDirections {
	override val actionId: Int = R.id.toMeasurementResultsSharingFragment

	override val arguments: Bundle
		@SuppressLint("RestrictedApi")
		get() {
			val result = Bundle()
			// The holder is stored as a Parcelable when possible, otherwise as a Serializable. A
			// holder that is neither makes arguments throw UnsupportedOperationException on every
			// access.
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
}
