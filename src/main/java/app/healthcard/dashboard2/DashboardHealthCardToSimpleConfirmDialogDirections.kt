/*
 * Describes the action that opens the simple confirm dialog from the health card dashboard,
 * carrying one SimpleConfirmDialogData. Navigation uses actionId to find the action and the Bundle
 * from arguments as the dialog's input. The data is stored under "simpleConfirmDialogDataArgs".
 * Equality and hashing rest entirely on that data object.
 */
package app.healthcard.dashboard2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.dialogs.simpleConfirmDialog.SimpleConfirmDialogData

class DashboardHealthCardToSimpleConfirmDialogDirections(
    val simpleConfirmDialogDataArgs: SimpleConfirmDialogData,
) : NavDirections {
    override val actionId: Int = R.id.from_dashboard_health_card_fragment_to_simple_confirm_dialog_fragment

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // The check depends only on SimpleConfirmDialogData's declared supertypes, so its
                // result never changes between calls; Parcelable is chosen over Serializable when
                // both hold.
                if (Parcelable::class.java.isAssignableFrom(SimpleConfirmDialogData::class.java)) {
                    putParcelable("simpleConfirmDialogDataArgs", this@DashboardHealthCardToSimpleConfirmDialogDirections.simpleConfirmDialogDataArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SimpleConfirmDialogData::class.java)) {
                    putSerializable("simpleConfirmDialogDataArgs", this@DashboardHealthCardToSimpleConfirmDialogDirections.simpleConfirmDialogDataArgs as Serializable)
                } else {
                    // Only reached if SimpleConfirmDialogData implements neither interface, and
                    // only when arguments is read.
                    throw UnsupportedOperationException(SimpleConfirmDialogData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DashboardHealthCardToSimpleConfirmDialogDirections) {
            return false
        }
        // Relies on SimpleConfirmDialogData's equals, so equal data makes equal directions.
        if (simpleConfirmDialogDataArgs != other.simpleConfirmDialogDataArgs) {
            return false
        }
        return true
    }

    /**
     * Agrees with equals by hashing the same single field.
     */
    override fun hashCode(): Int = simpleConfirmDialogDataArgs.hashCode()

    override fun toString(): String =
        "FromDashboardHealthCardFragmentToSimpleConfirmDialogFragment(simpleConfirmDialogDataArgs=$simpleConfirmDialogDataArgs)"
}
