/*
 * Navigation directions to the change-zone-location dialog, carrying one optional
 * YesNoDialogActions argument. Each read of arguments builds a new bundle and stores the argument
 * under the key changeZoneLocationDialogArgs. It is stored as a Parcelable or a Serializable
 * depending on which interface the type implements. Equality and hash depend only on that
 * argument, so two directions with equal arguments compare equal.
 */
package app.zones2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.dialogs.YesNoDialogActions
import java.io.Serializable

class ToChangeZoneLocationDialogDirections(
    private val changeZoneLocationDialogArgs: YesNoDialogActions?
) : NavDirections {

   override val actionId: Int = R.id.action_to_changeZoneLocationDialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not the value, so a null argument is still
            // stored under the key. If the type implements neither interface, every read of
            // arguments throws.
            if (Parcelable::class.java.isAssignableFrom(YesNoDialogActions::class.java)) {
                result.putParcelable("changeZoneLocationDialogArgs",
                    this.changeZoneLocationDialogArgs as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(YesNoDialogActions::class.java)) {
                result.putSerializable("changeZoneLocationDialogArgs",
                    this.changeZoneLocationDialogArgs as Serializable?)
            } else {
                throw UnsupportedOperationException(YesNoDialogActions::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToChangeZoneLocationDialogDirections) return false
        if (changeZoneLocationDialogArgs != other.changeZoneLocationDialogArgs) return false
        return true
    }

    /**
     * A null argument hashes to 0, matching the null case in equals.
     */
    override fun hashCode(): Int = changeZoneLocationDialogArgs?.hashCode() ?: 0

    override fun toString(): String =
        "ToChangeZoneLocationDialogFragment(changeZoneLocationDialogArgs=$changeZoneLocationDialogArgs)"
}
