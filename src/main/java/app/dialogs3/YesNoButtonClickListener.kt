/*
 * Dismisses the dialog, then calls the action chosen by index: 0 and 2 confirm, while 1 and any
 * other value dismiss.
 */
package app.dialogs3

import android.view.View
import androidx.appcompat.app.AlertDialog
import pl.fenlalia.gjd.dialogs.YesNoDialogActions

class YesNoButtonClickListener(private val dialog: AlertDialog,
                               private val actions: YesNoDialogActions?,
                               private val index: Int) : View.OnClickListener {
    /**
     * Dismissal always runs before the callback, so an action that shows another dialog does so
     * after this one has closed.
     */
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                dialog.dismiss()
                actions?.onConfirm()
            }

            1 -> {
                dialog.dismiss()
                actions?.onDismiss()
            }

            // Indices 0 and 1 skip the callback when actions is null; index 2 and other values
            // throw NullPointerException after dismissing.
            2 -> {
                dialog.dismiss()
                actions!!.onConfirm()
            }

            else -> {
                dialog.dismiss()
                actions!!.onDismiss()
            }
        }
    }
}
