/*
 * Handles the two buttons of a permission dialog. Action 0 records that the permission request was
 * interrupted and finishes the permissions fragment with its result. Any other action asks the
 * fragment to refresh its permission state. Both paths then dismiss the dialog.
 */
package app.permissions

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.core.AnalyticsTracker
import app.events.RequestPermissionProcessInterruptedEvent
import app.findphone.permissions.GalveTroPermissionsHolder

internal class PermissionDialogClickListener(
    val dialogActions: GalveTroPermissionsHolder,
    val dialog: AlertDialog,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action) {
            0 -> {
                val findmyphonepermissionsfragment = dialogActions.fragment
                // initialises the lazily provided logger
                findmyphonepermissionsfragment.settingsProvider.value
                // Assumes pendingPermissions has an entry at 0; if the collection is empty, this
                // line throws.
                val s = findmyphonepermissionsfragment.pendingPermissions[0] as String
                AnalyticsTracker.trackEvent(RequestPermissionProcessInterruptedEvent(s))
                findmyphonepermissionsfragment.finishWithResult()
                dialog.dismiss()
            }

            else -> {
                dialogActions.fragment.updatePermissionState()
                dialog.dismiss()
            }
        }
    }
}
