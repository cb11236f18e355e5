/*
 * Builds a Material alert dialog that shows one string resource and a single close button.
 */
package app.dialogs3

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.fenlalia.gjd.R

object MessageDialogFactory {
    /**
     * If onPositive is null, the close button is still shown without a listener and the dialog's
     * default click handling closes it. isCancelable decides whether a back press can close the
     * dialog.
     */
    fun createMessageDialog(context: Context, @StringRes messageId: Int, onPositive: ((dialogInterface: DialogInterface, i: Int) -> Unit)?, isCancelable: Boolean): AlertDialog {
        val dialogBuilder = MaterialAlertDialogBuilder(context)
            .setMessage(messageId)
            .setPositiveButton(R.string.dialog_close, onPositive?.let { DialogInterface.OnClickListener(it) })
            .setCancelable(isCancelable)

        return dialogBuilder.create()
    }
}
