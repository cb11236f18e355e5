/*
 * Navigation directions for the temperature measurement action. They carry a tracker id holder and
 * an auto-start flag and pack both into the argument Bundle under the keys trackerIdHolder and
 * autoStartMeasurement. How the holder is stored is chosen at runtime from the interfaces its
 * class implements.
 */
package app.temperature2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

data class ToTemperatureMeasurementFragmentDirections(
    val trackerIdHolder: TrackerIdHolder,
    val autoStartMeasurement: Boolean
) : NavDirections {
    override fun getActionId(): Int = R.id.to_temperatureMeasurementFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class implementing both is stored as a
        // Parcelable. A class implementing neither makes every getArguments call throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
            result.putParcelable("trackerIdHolder", this.trackerIdHolder as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
            result.putSerializable("trackerIdHolder", this.trackerIdHolder as Serializable)
        } else {
            throw UnsupportedOperationException(
                TrackerIdHolder::class.java.name +
                    " must implement Parcelable or Serializable or must" +
                    " be an Enum."
            )
        }
        // The flag is stored on every call, whatever its value.
        result.putBoolean("autoStartMeasurement", this.autoStartMeasurement)
        return result
    }

    /**
     * Replaces the data class default toString and names the fragment action rather than this
     * class.
     */
    override fun toString(): String =
        "ToTemperatureMeasurementFragment(trackerIdHolder=$trackerIdHolder, autoStartMeasurement=$autoStartMeasurement)"
}
