/*
 * Rebuilds the settings screen's arguments from a Bundle: fromBundle reads the optional reminder
 * item and the required tracker id holder, checks that each type can be stored in a Bundle, and
 * returns the data class. A missing "reminderItem" key yields null, while a missing or null
 * "selectedLocalizableIdHolder" throws IllegalArgumentException.
 */
package app.reminders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationData

data class MedicationReminderSettingsArgs(
    val selectedLocalizableIdHolder: TrackerIdHolder,
    val reminderItem: MedicationData? = null
) : NavArgs {
    override fun toString(): String =
        "MedicationReminderSettingsFragmentArgs(selectedLocalizableIdHolder=$selectedLocalizableIdHolder, reminderItem=$reminderItem)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MedicationReminderSettingsArgs {
            // This is set before any value is read, so Parcelable values are unpacked with the
            // loader that loaded this class.
            bundle.classLoader = MedicationReminderSettingsArgs::class.java.classLoader
            val reminderItem: MedicationData?
            if (bundle.containsKey("reminderItem")) {
                if (!Parcelable::class.java.isAssignableFrom(MedicationData::class.java) && !Serializable::class.java.isAssignableFrom(MedicationData::class.java)) {
                    throw UnsupportedOperationException(MedicationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null also gives null, the same as a missing key.
                reminderItem = bundle["reminderItem"] as MedicationData?
            } else {
                reminderItem = null
            }
            // The holder is required: a missing key skips to the exception at the end, and a
            // stored null throws at once.
            if (bundle.containsKey("selectedLocalizableIdHolder")) {
                if (!Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java) && !Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                    throw UnsupportedOperationException(TrackerIdHolder::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                val selectedLocalizableIdHolder = bundle["selectedLocalizableIdHolder"] as TrackerIdHolder?
                    ?: throw IllegalArgumentException("Argument \"selectedLocalizableIdHolder\" is marked as non-null but was passed a null value.")
                return MedicationReminderSettingsArgs(selectedLocalizableIdHolder, reminderItem)
            }
            throw IllegalArgumentException("Required argument \"selectedLocalizableIdHolder\" is missing and does not have an android:defaultValue")
        }
    }
}
