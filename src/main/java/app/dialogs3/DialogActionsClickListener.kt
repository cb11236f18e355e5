/*
 * Click listener that forwards each click to onConfirm of the held dialog actions.
 */
package app.dialogs3

import android.view.View

class DialogActionsClickListener(
    val dialogActions: DialogActions,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> dialogActions.onConfirm()
            else -> dialogActions.onConfirm()
        }
    }
}
