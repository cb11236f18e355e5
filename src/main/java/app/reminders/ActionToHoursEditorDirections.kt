/*
 * Builds the navigation request that opens the hours editor, packing the given hours into a Bundle
 * under the key "initHours". The class checks try Parcelable before Serializable, so a type that
 * implements both is stored as Parcelable.
 */
package app.reminders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.healthCard.medicationReminder.MedicationReminderHoursArguments

data class ActionToHoursEditorDirections(val initHours: MedicationReminderHoursArguments) : NavDirections {
    override val actionId: Int = R.id.action_toMedicationReminderHoursEditorFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, not the instance, so every call takes the
            // same branch; if neither interface matches, every call throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(MedicationReminderHoursArguments::class.java)) {
                result.putParcelable("initHours", initHours as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MedicationReminderHoursArguments::class.java)) {
                result.putSerializable("initHours", initHours as Serializable)
            } else {
                throw UnsupportedOperationException(MedicationReminderHoursArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "ActionToMedicationReminderHoursEditorFragment(initHours=$initHours)"
}
