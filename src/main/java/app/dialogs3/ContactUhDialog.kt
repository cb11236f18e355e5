/*
 * Builds a cancelable alert dialog from an inflated view binding. Its image closes the dialog, and
 * its button dials the phone number from resources.
 */
package app.dialogs3

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.dialogs.AlertDialogFactory
import app.ui.extensions.makeCancelable
import pl.fenlalia.gjd.databinding.ContactUhDialogViewBinding

object ContactUhDialog {
    fun createContactUhDialog(context: Context): AlertDialog {
        val viewBinding = ContactUhDialogViewBinding.inflate(LayoutInflater.from(context))
        val dialogBuilder = AlertDialogFactory.createAlertDialog(context)

        dialogBuilder.setView(viewBinding.root)
        // The dialog is created before the listeners are set because the image's listener holds a
        // reference to it.
        val alertDialog = dialogBuilder.create()
        alertDialog.makeCancelable()
        viewBinding.image.setOnClickListener(DialogButtonClickListener(alertDialog, 3))
        viewBinding.button.setOnClickListener(ContextActionClickListener(context, 0))
        return alertDialog
    }
}
