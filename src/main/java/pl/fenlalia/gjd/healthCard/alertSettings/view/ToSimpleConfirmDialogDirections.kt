/*
 * Navigation action that carries one SimpleConfirmDialogData to the destination
 * R.id.to_simpleConfirmDialog. The arguments getter builds a new Bundle on each read and stores
 * the data under the key "simpleConfirmDialogDataArgs", as Parcelable or as Serializable depending
 * on which interface the class implements.
 */
package pl.fenlalia.gjd.healthCard.alertSettings.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.dialogs.simpleConfirmDialog.SimpleConfirmDialogData

@Suppress("SENSELESS_COMPARISON")
public data class ToSimpleConfirmDialogDirections(
    public val simpleConfirmDialogDataArgs: SimpleConfirmDialogData
) : NavDirections {
    public override val actionId: Int = R.id.to_simpleConfirmDialog

    public override val arguments: Bundle
        @SuppressWarnings(value = ["CheckResult", "deprecation"])
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a class that implements both interfaces is stored
            // with putParcelable, and the receiving side must read it the same way.
            if (Parcelable::class.java.isAssignableFrom(SimpleConfirmDialogData::class.java)) {
                result.putParcelable("simpleConfirmDialogDataArgs",
                        this.simpleConfirmDialogDataArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SimpleConfirmDialogData::class.java)) {
                result.putSerializable("simpleConfirmDialogDataArgs",
                        this.simpleConfirmDialogDataArgs as Serializable)
            } else {
                // Thrown when arguments is read, not when the directions object is built.
                throw UnsupportedOperationException(SimpleConfirmDialogData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun toString(): String =
        "ToSimpleConfirmDialogFragment(simpleConfirmDialogDataArgs=" + simpleConfirmDialogDataArgs + ")"
}
