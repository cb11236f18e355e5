/*
 * Describes one navigation step from the health card dashboard to the health data alerts settings
 * screen, carrying one TrackerIdHolder. The Navigation library reads actionId to choose the action
 * and arguments to get the Bundle given to the destination. Equality and hashing depend only on
 * the carried holder.
 */
package app.healthcard.dashboard2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

class DashboardHealthCardToHealthDataAlertsSettingsDirections(
    val selectedLocalizableIdHolder: TrackerIdHolder,
) : NavDirections {
    override val actionId: Int = R.id.action_dashboardHealthCardFragment_to_healthDataAlertsSettingsFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so edits to one returned Bundle never reach the
            // next.
            return Bundle().apply {
                // The outcome of this type test is fixed by TrackerIdHolder's supertypes, so each
                // call takes the same branch; Parcelable wins when both apply.
                if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                    putParcelable("selectedLocalizableIdHolder", this@DashboardHealthCardToHealthDataAlertsSettingsDirections.selectedLocalizableIdHolder as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                    putSerializable("selectedLocalizableIdHolder", this@DashboardHealthCardToHealthDataAlertsSettingsDirections.selectedLocalizableIdHolder as Serializable)
                } else {
                    // Reached only if TrackerIdHolder is neither Parcelable nor Serializable, and
                    // it fails when arguments is read, not at construction.
                    throw UnsupportedOperationException(TrackerIdHolder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DashboardHealthCardToHealthDataAlertsSettingsDirections) {
            return false
        }
        // Uses the holder's own equals, so two directions with equal holders count as the same
        // step.
        if (selectedLocalizableIdHolder != other.selectedLocalizableIdHolder) {
            return false
        }
        return true
    }

    /**
     * Kept in step with equals: equal holders give equal hash codes.
     */
    override fun hashCode(): Int = selectedLocalizableIdHolder.hashCode()

    override fun toString(): String =
        "ActionDashboardHealthCardFragmentToHealthDataAlertsSettingsFragment(selectedLocalizableIdHolder=$selectedLocalizableIdHolder)"
}
