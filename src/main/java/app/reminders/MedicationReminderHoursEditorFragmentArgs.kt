/*
 * Reads the single required initHours argument of the medication-reminder hours editor out of a
 * navigation Bundle. It returns the argument wrapped in a data class, or throws when the argument
 * is absent, null or of an unsupported type.
 */
package app.reminders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.healthCard.medicationReminder.MedicationReminderHoursArguments

public data class MedicationReminderHoursEditorFragmentArgs(
  public val initHours: MedicationReminderHoursArguments
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MedicationReminderHoursEditorFragmentArgs {
      // The class loader is set before any get so the Bundle can resolve the app's
      // MedicationReminderHoursArguments class while unparcelling.
      bundle.setClassLoader(MedicationReminderHoursEditorFragmentArgs::class.java.getClassLoader())
      val __initHours : MedicationReminderHoursArguments?
      if (bundle.containsKey("initHours")) {
        if (Parcelable::class.java.isAssignableFrom(MedicationReminderHoursArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(MedicationReminderHoursArguments::class.java)) {
          __initHours = bundle.get("initHours") as MedicationReminderHoursArguments?
        } else {
          throw UnsupportedOperationException(MedicationReminderHoursArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, only with a
        // different message.
        if (__initHours == null) {
          throw IllegalArgumentException("Argument \"initHours\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"initHours\" is missing and does not have an android:defaultValue")
      }
      return MedicationReminderHoursEditorFragmentArgs(__initHours)
    }
  }
}
