/*
 * Navigation action to the saturation measurement destination, carrying a tracker identifier
 * holder and a flag for starting the measurement automatically.
 */
package app.saturation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

data class ToSaturationMeasurementDirections(
    val trackerIdHolder: TrackerIdHolder,
    val autoStartMeasurement: Boolean
) : NavDirections {
    override val actionId: Int
        get() = R.id.toSaturationMeasurement

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The holder is written as Parcelable or Serializable depending on its declared class,
            // and any other class raises UnsupportedOperationException before the flag is added.
            if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                result.putParcelable("trackerIdHolder", this.trackerIdHolder as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                result.putSerializable("trackerIdHolder", this.trackerIdHolder as Serializable)
            } else {
                throw UnsupportedOperationException(TrackerIdHolder::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The flag is stored under autoStartMeasurement after the holder, so both keys are
            // present in every returned Bundle.
            result.putBoolean("autoStartMeasurement", this.autoStartMeasurement)
            return result
        }

    override fun toString(): String =
        "ToSaturationMeasurementFragment(trackerIdHolder=$trackerIdHolder, autoStartMeasurement=$autoStartMeasurement)"
}
