/*
 * Parses the argument bundle of the medication-reminder list screen into a data class carrying the
 * selected TrackerIdHolder. The key selectedLocalizableIdHolder must exist and hold a non-null
 * value.
 */
package app.reminders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

public data class MedicationReminderListFragmentArgs(
  public val selectedLocalizableIdHolder: TrackerIdHolder
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MedicationReminderListFragmentArgs {
      // This must run before bundle.get, because unparcelling the holder uses the loader set here.
      bundle.setClassLoader(MedicationReminderListFragmentArgs::class.java.getClassLoader())
      val __selectedLocalizableIdHolder : TrackerIdHolder?
      if (bundle.containsKey("selectedLocalizableIdHolder")) {
        if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java) ||
            Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
          __selectedLocalizableIdHolder =
              bundle.get("selectedLocalizableIdHolder") as TrackerIdHolder?
        } else {
          throw UnsupportedOperationException(TrackerIdHolder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This is checked separately from containsKey because a key that is present may still map
        // to null.
        if (__selectedLocalizableIdHolder == null) {
          throw IllegalArgumentException("Argument \"selectedLocalizableIdHolder\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Thrown when the key is absent, since the argument has no default value to fall back on.
        throw IllegalArgumentException("Required argument \"selectedLocalizableIdHolder\" is missing and does not have an android:defaultValue")
      }
      return MedicationReminderListFragmentArgs(__selectedLocalizableIdHolder)
    }
  }
}
