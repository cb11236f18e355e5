/*
 * Holds the text and behaviour of a simple confirm dialog, passed as a navigation argument;
 * dialogActions is written to the parcel as a raw value because CloseActions is not declared
 * Parcelable here.
 */
package pl.fenlalia.gjd.dialogs.simpleConfirmDialog

import android.os.Parcelable
import app.dialogs.CloseActions
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class SimpleConfirmDialogData(
    val title: String? = null,
    val message: String,
    val confirmText: String,
    val dialogActions: @RawValue CloseActions? = null,
    val isCancelable: Boolean = true,
    val dialogAction: SimpleConfirmDialogAction? = null
): Parcelable
