/*
 * Describes a navigation action to an error info dialog. It carries a SimpleConfirmDialogData,
 * which is packed into a new Bundle under the key simpleConfirmDialogDataArgs each time arguments
 * is read. Equality and hash depend only on that data, so two directions holding equal data
 * compare equal.
 */
package app.dorlatro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.dialogs.simpleConfirmDialog.SimpleConfirmDialogData

class ToErrorInfoDialogDirections(val simpleConfirmDialogDataArgs: SimpleConfirmDialogData) : NavDirections {
  override val actionId: Int = R.id.to_error_info_dialog

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check uses the declared class rather than the runtime object, so the branch taken is
      // fixed for the type. Parcelable is chosen when both interfaces are implemented.
      if (Parcelable::class.java.isAssignableFrom(SimpleConfirmDialogData::class.java)) {
        @Suppress("UNCHECKED_CAST")
        result.putParcelable("simpleConfirmDialogDataArgs", this.simpleConfirmDialogDataArgs as Parcelable)
      } else
      if (Serializable::class.java.isAssignableFrom(SimpleConfirmDialogData::class.java)) {
        result.putSerializable("simpleConfirmDialogDataArgs", this.simpleConfirmDialogDataArgs as Serializable)
      } else {
        throw UnsupportedOperationException(SimpleConfirmDialogData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToErrorInfoDialogDirections) return false
    if (simpleConfirmDialogDataArgs != other.simpleConfirmDialogDataArgs) return false
    return true
  }

  override fun hashCode(): Int = simpleConfirmDialogDataArgs.hashCode()

  override fun toString(): String = "ToErrorInfoDialogFragment(simpleConfirmDialogDataArgs=$simpleConfirmDialogDataArgs)"
}
