/*
 * Click listener that, in every mode, calls onDismiss on the dialog actions and only then
 * dismisses the dialog.
 */
package app.dialogs3

import android.view.View
import androidx.appcompat.app.AlertDialog

class DismissDialogClickListener(
    val dialogActions: DialogActions,
    val dialog: AlertDialog,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                dialogActions.onDismiss()
                dialog.dismiss()
            }

            else -> {
                dialogActions.onDismiss()
                dialog.dismiss()
            }
        }
    }
}
