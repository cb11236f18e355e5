/*
 * Packages the navigation action to the empty medication-reminder list. Each time arguments is
 * read, it puts the selected TrackerIdHolder into a fresh Bundle under
 * selectedLocalizableIdHolder.
 */
package app.reminders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

public data class ToMedicationReminderEmptyListDirections(
  public val selectedLocalizableIdHolder: TrackerIdHolder
) : NavDirections {
  /**
   * Fixed per class; NavController uses it to pick the destination.
   */
  public override val actionId: Int = R.id.to_medication_reminder_empty_list

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tried first, so a type implementing both interfaces is stored with
      // putParcelable.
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
   * Replaces the data-class default so the printed name leaves out the Directions suffix.
   */
  public override fun toString(): String =
      "ToMedicationReminderEmptyList(selectedLocalizableIdHolder=" + selectedLocalizableIdHolder + ")"
}
