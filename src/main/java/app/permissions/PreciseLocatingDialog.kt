/*
 * Shows one Material alert dialog built from an inflated layout whose action button gets a
 * ContextActionClickListener, and keeps the last dialog so repeated calls do not stack copies.
 */
package app.permissions

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.dialogs3.ContextActionClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.fenlalia.gjd.databinding.DialogPreciseLocatingBinding

class PreciseLocatingDialog {
    var dialog: AlertDialog? = null

    fun show(context: Context) {
        // A dismissed dialog fails this check, so it gets replaced by a freshly built one.
        if (dialog != null && dialog!!.isShowing()) {
            return
        }

        val binding = DialogPreciseLocatingBinding.inflate(LayoutInflater.from(context))
        binding.actionButton.setOnClickListener(
            ContextActionClickListener(context, 1)
        )

        val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(
            context
        )
        builder.setView(binding.root)

        val dialog = builder.create()
        dialog.show()
        this.dialog = dialog
    }
}
