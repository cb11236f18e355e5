/*
 * A dialog button listener that, whatever its index, dismisses the dialog it was built with rather
 * than the DialogInterface passed to onClick.
 */
package app.dialogs3

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class DismissDialogClickListener2(private val dialog: AlertDialog, private val index: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        when (index) {
            0 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
