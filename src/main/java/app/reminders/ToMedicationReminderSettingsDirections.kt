/*
 * Describes the navigation action to medication-reminder settings, carrying a required
 * TrackerIdHolder and an optional MedicationData that defaults to null. Reading arguments builds a
 * new Bundle that holds both under fixed keys.
 */
package app.reminders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationData

public data class ToMedicationReminderSettingsDirections(
  public val selectedLocalizableIdHolder: TrackerIdHolder,
  public val reminderItem: MedicationData? = null
) : NavDirections {
  public override val actionId: Int = R.id.to_medication_reminder_settings

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Unlike the holder below, reminderItem has no else branch. If MedicationData were neither
      // Parcelable nor Serializable, the key would simply be left out instead of throwing.
      if (Parcelable::class.java.isAssignableFrom(MedicationData::class.java)) {
        // A null reminderItem is still written, so the receiving side finds the key present with a
        // null value.
        result.putParcelable("reminderItem", this.reminderItem as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(MedicationData::class.java)) {
        result.putSerializable("reminderItem", this.reminderItem as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
        result.putParcelable("selectedLocalizableIdHolder", this.selectedLocalizableIdHolder as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
        result.putSerializable("selectedLocalizableIdHolder", this.selectedLocalizableIdHolder as
            Serializable)
      } else {
        throw UnsupportedOperationException(TrackerIdHolder::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * Lists both fields and prints null when reminderItem is absent.
   */
  public override fun toString(): String =
      "ToMedicationReminderSettings(selectedLocalizableIdHolder=" + selectedLocalizableIdHolder +
          ", reminderItem=" + reminderItem + ")"
}
