/*
 * Builds an alert dialog from an inflated layout that shows a title and an HTML-formatted message.
 * The image in the layout dismisses the dialog, and the dismiss listener then notifies the
 * optional callback.
 */
package app.dialogs3

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.dialogs.fromHtml
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.fenlalia.gjd.databinding.DialogActiveSubscriptionInfoBinding

object ActiveSubscriptionDialogFactory {

    fun createActiveSubscriptionDialog(
        activity: FragmentActivity,
        title: String,
        message: String,
        callback: CloseListener?
    ): AlertDialog {
        val builder = MaterialAlertDialogBuilder(activity)
        val binding = DialogActiveSubscriptionInfoBinding.inflate(activity.layoutInflater).apply {
            text2.text = title
            text1.text = message.fromHtml()
        }
        builder.setView(binding.root)

        val dialog = builder.create()

        // The dialog must exist before this click handler can capture it, so it is attached only
        // after create().
        binding.image.setOnClickListener { dialog.dismiss() }
        dialog.setOnDismissListener { callback?.onClose() }

        return dialog
    }


}
