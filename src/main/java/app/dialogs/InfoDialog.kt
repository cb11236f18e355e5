package app.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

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
}
