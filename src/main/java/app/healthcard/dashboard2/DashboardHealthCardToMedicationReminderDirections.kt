/*
 * Describes the navigation action from the health card dashboard to the medication reminder
 * activity, passing one TrackerIdHolder. actionId selects the action, and arguments packs the
 * holder under the key "selectedLocalizableIdHolder", which the receiving side has to read with
 * the same string. equals and hashCode look only at that holder.
 */
package app.healthcard.dashboard2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

class DashboardHealthCardToMedicationReminderDirections(
    val selectedLocalizableIdHolder: TrackerIdHolder,
) : NavDirections {
    override val actionId: Int = R.id.action_dashboardHealthCardFragment_to_medicationReminderActivity

    override val arguments: Bundle
        get() {
            // A fresh Bundle is created on each access of arguments.
            return Bundle().apply {
                // Parcelable is tried first, then Serializable; since the class is fixed, every
                // call picks the same path.
                if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                    putParcelable("selectedLocalizableIdHolder", this@DashboardHealthCardToMedicationReminderDirections.selectedLocalizableIdHolder as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                    putSerializable("selectedLocalizableIdHolder", this@DashboardHealthCardToMedicationReminderDirections.selectedLocalizableIdHolder as Serializable)
                } else {
                    // Thrown on reading arguments when TrackerIdHolder fits neither interface.
                    throw UnsupportedOperationException(TrackerIdHolder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DashboardHealthCardToMedicationReminderDirections) {
            return false
        }
        // The holder alone decides equality.
        if (selectedLocalizableIdHolder != other.selectedLocalizableIdHolder) {
            return false
        }
        return true
    }

    /**
     * Derived from the holder alone, matching equals.
     */
    override fun hashCode(): Int = selectedLocalizableIdHolder.hashCode()

    override fun toString(): String =
        "ActionDashboardHealthCardFragmentToMedicationReminderActivity(selectedLocalizableIdHolder=$selectedLocalizableIdHolder)"
}
