/*
 * Parcelable set of three action kinds that can travel in a Bundle.
 */
package pl.fenlalia.gjd.dialogs.confirmDecisionDialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ConfirmDecisionDialogActionKind : Parcelable {
    NOTHING,
    ON_CONFIRM,
    ON_REJECT
}
