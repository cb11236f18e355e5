package app.dialogs3

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Holds the dialog so one listener type can serve several clickable views.
 */
class DialogButtonClickListener(private val dialog: AlertDialog, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The index only tells the call sites apart; every one of them closes the dialog
        dialog.dismiss()
    }
}
