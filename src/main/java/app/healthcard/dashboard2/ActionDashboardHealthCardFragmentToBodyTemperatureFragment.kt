/*
 * Describes the navigation from the health card dashboard to the body temperature screen, carrying
 * one tracker id holder. The NavController reads actionId to pick the destination and reads
 * arguments to hand the holder over under the key trackerIdHolder.
 */
package app.healthcard.dashboard2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

data class ActionDashboardHealthCardFragmentToBodyTemperatureFragment(
    val trackerIdHolder: TrackerIdHolder
) : NavDirections {
    override val actionId: Int = R.id.action_dashboard_health_card_fragment_to_BodyTemperatureFragment
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The check is made on the declared class, not on the instance, so every call takes
            // the same branch. Parcelable wins if the class implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                bundle.putParcelable("trackerIdHolder", this.trackerIdHolder as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                bundle.putSerializable("trackerIdHolder", this.trackerIdHolder as Serializable)
            } else {
                throw UnsupportedOperationException(TrackerIdHolder::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
