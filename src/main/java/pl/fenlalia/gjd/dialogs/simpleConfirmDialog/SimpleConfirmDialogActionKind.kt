/*
 * Names the response, if any, that a simple confirm dialog action is set to: none, approval or
 * closing.
 */
package pl.fenlalia.gjd.dialogs.simpleConfirmDialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SimpleConfirmDialogActionKind : Parcelable {
    NOTHING,
    ON_APPROVE,
    ON_CLOSE
}
