/*
 * Click listener that runs the given action first, then dismisses its dialog.
 */
package app.permissioninfo

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class PermissionInfoDialogAction(
    private val action: () -> Unit,
    private val dialog: AlertDialog,
    private val actionIndex: Int = 0
) : View.OnClickListener {

    override fun onClick(view: View) {
        action()
        dialog.dismiss()
    }
}
