/*
 * Describes the navigation from the health card dashboard to the fall down sensitivity settings
 * screen, carrying one tracker id holder. The NavController reads actionId to pick the destination
 * and reads arguments to hand the holder over.
 */
package app.healthcard.dashboard2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

data class ActionDashboardHealthCardFragmentToFallDownSensitivitySettingsFragment(
    val selectedLocalizableIdHolder: TrackerIdHolder
) : NavDirections {
    override val actionId: Int = R.id.action_dashboard_health_card_fragment_to_FallDownSensitivitySettingsFragment
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The holder is stored under selectedLocalizableIdHolder, not trackerIdHolder, so the
            // destination must read that key. The branch depends only on the declared class and is
            // the same on every call.
            if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                bundle.putParcelable("selectedLocalizableIdHolder", this.selectedLocalizableIdHolder as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                bundle.putSerializable("selectedLocalizableIdHolder", this.selectedLocalizableIdHolder as Serializable)
            } else {
                throw UnsupportedOperationException(TrackerIdHolder::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
