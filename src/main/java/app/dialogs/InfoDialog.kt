package app.dialogs

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import pl.fenlalia.gjd.dialogs.simpleConfirmDialog.SimpleConfirmDialogData

/**
 * A dialog with a title, a message and one button that closes it.
 */
class InfoDialog {
    operator fun invoke(context: Context, title: String?, message: String?, positiveButton: String?): AlertDialog =
        AlertDialogFactory.createAlertDialog(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButton, null)
            .create()

    /** The same dialog for a SimpleConfirmDialogData, for a DialogFragment to show; its button confirms through the data's dialogActions. */
    fun create(context: Context, data: SimpleConfirmDialogData): Dialog =
        AlertDialogFactory.createAlertDialog(context)
            .setTitle(data.title)
            .setMessage(data.message)
            .setCancelable(data.isCancelable)
            .setPositiveButton(data.confirmText) { _, _ -> data.dialogActions?.onConfirm() }
            .create()
}
