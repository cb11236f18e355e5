/*
 * Builds the navigation request to the reminder settings screen. It stores the tracker id holder
 * and the optional reminder item in a Bundle under the same keys that
 * MedicationReminderSettingsArgs.fromBundle reads back. Each value is stored as Parcelable if its
 * class implements that interface, otherwise as Serializable.
 */
package app.reminders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationData

data class ToMedicationReminderSettingsDirections2(
    val selectedLocalizableIdHolder: TrackerIdHolder,
    val reminderItem: MedicationData? = null
) : NavDirections {
    override val actionId: Int = R.id.to_medication_reminder_settings

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null reminderItem is still written under its key, so the receiver finds the key
            // present with a null value. If MedicationData matches neither interface, the key is
            // left out and nothing is thrown.
            if (Parcelable::class.java.isAssignableFrom(MedicationData::class.java)) {
                result.putParcelable("reminderItem", this.reminderItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MedicationData::class.java)) {
                result.putSerializable("reminderItem", this.reminderItem as Serializable?)
            }
            // Unlike the optional item, the required holder throws when its type matches neither
            // interface.
            if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                result.putParcelable("selectedLocalizableIdHolder", this.selectedLocalizableIdHolder as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                result.putSerializable("selectedLocalizableIdHolder", this.selectedLocalizableIdHolder as Serializable)
            } else {
                throw UnsupportedOperationException(TrackerIdHolder::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ToMedicationReminderSettings(selectedLocalizableIdHolder=$selectedLocalizableIdHolder, reminderItem=$reminderItem)"
}
