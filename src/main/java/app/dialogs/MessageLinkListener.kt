/*
 * Once the dialog is shown, finds its standard message view and, if that view is a TextView, gives
 * it LinkMovementMethod so links in the text respond to taps. Types 0 and 1 cast the dialog to the
 * AndroidX AlertDialog, and any other type casts it to the framework AlertDialog. The cast throws
 * ClassCastException if the dialog is the other kind.
 */
package app.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

// Makes links in the dialog's message clickable once it is shown
class MessageLinkListener(val dialog: Dialog, val type: Int) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        when (type) {
            0 -> {
                (dialog as AlertDialog).findViewById<View>(android.R.id.message)?.let {
                    // A missing message view makes ?.let skip this step, and a view that is not a
                    // TextView is left unchanged.
                    if (it is TextView) {
                        it.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
            1 -> {
                (dialog as AlertDialog).findViewById<View>(android.R.id.message)?.let {
                    if (it is TextView) {
                        it.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
            else -> {
                (dialog as android.app.AlertDialog).findViewById<View>(android.R.id.message)?.let {
                    if (it is TextView) {
                        it.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
        }
    }
}
