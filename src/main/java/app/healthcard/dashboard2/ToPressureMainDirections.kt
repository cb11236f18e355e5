/*
 * Describes the navigation action to the pressure main screen, passing one TrackerIdHolder under
 * the key "trackerIdHolder". actionId selects the action, and arguments packs the holder into the
 * Bundle handed to the destination. Equality and hashing depend only on that holder.
 */
package app.healthcard.dashboard2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

class ToPressureMainDirections(
    val trackerIdHolder: TrackerIdHolder,
) : NavDirections {
    override val actionId: Int = R.id.to_pressure_main_fragment

    override val arguments: Bundle
        get() {
            // A new Bundle is made on every access.
            return Bundle().apply {
                // The branch taken is fixed by TrackerIdHolder's type; Parcelable takes precedence
                // when it also is Serializable.
                if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                    putParcelable("trackerIdHolder", this@ToPressureMainDirections.trackerIdHolder as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                    putSerializable("trackerIdHolder", this@ToPressureMainDirections.trackerIdHolder as Serializable)
                } else {
                    // Reached only when the holder type fits neither interface, at the moment
                    // arguments is read.
                    throw UnsupportedOperationException(TrackerIdHolder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToPressureMainDirections) {
            return false
        }
        // The holder's equals decides equality.
        if (trackerIdHolder != other.trackerIdHolder) {
            return false
        }
        return true
    }

    /**
     * Matches equals by hashing the only field it compares.
     */
    override fun hashCode(): Int = trackerIdHolder.hashCode()

    override fun toString(): String =
        "ToPressureMainFragment(trackerIdHolder=$trackerIdHolder)"
}
