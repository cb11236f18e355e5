/*
 * Closes the given dialog on click; every type value, unlisted ones included, leads to the same
 * dismiss call.
 */
package app.dialogs

import android.app.Dialog
import android.view.View

class DismissClickListener(val dialog: Dialog, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            2 -> dialog.dismiss()
            3 -> dialog.dismiss()
            4 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
