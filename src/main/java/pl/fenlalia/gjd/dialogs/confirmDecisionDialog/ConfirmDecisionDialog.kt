/*
 * Builds an AlertDialog from ConfirmDecisionDialogData. The title is always set as HTML. The
 * description and each button appear only when their text is non-null. The confirm button runs the
 * caller's callback and then dismisses, while the reject button only dismisses. The dialog is
 * returned without being shown, so the caller must show it.
 */
package pl.fenlalia.gjd.dialogs.confirmDecisionDialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.ui.extensions.makeCancelable
import app.ui.extensions.show
import app.util3.setHtmlText
import pl.fenlalia.androidutils.util.MaterialDialogHelper
import pl.fenlalia.gjd.databinding.DialogConfirmDecisionBinding

class ConfirmDecisionDialog {
    fun create(
        context: Context,
        data: ConfirmDecisionDialogData,
        confirmActions: () -> Unit = {}
    ): AlertDialog {
        val binding = DialogConfirmDecisionBinding.inflate(LayoutInflater.from(context))
        val dialog = MaterialDialogHelper.context(context)
            .setView(binding.root)
            .create()
        dialog.makeCancelable()

        dialog.apply {
            binding.text.setHtmlText(data.title)
            // Views are only ever revealed here, never hidden, so when a field is null the view
            // keeps whatever visibility the layout gives it.
            data.description?.let {
                binding.text2.show()
                binding.text2.setHtmlText(it)
            }
            data.confirmButtonText?.let {
                binding.button.apply {
                    show()
                    setText(it)
                    setOnClickListener {
                        // The callback runs before dismiss(), while the dialog is still open.
                        confirmActions()
                        dialog.dismiss()
                    }
                }
            }
            data.rejectButtonText?.let {
                binding.button2.apply {
                    show()
                    setText(it)
                    setOnClickListener { dialog.dismiss() }
                }
            }
        }

        return dialog

    }
}
