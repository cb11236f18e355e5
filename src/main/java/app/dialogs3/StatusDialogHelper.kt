package app.dialogs3

import android.app.Activity
import android.app.Dialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dialogs.StatusDialogData

/** Registered in dialogViewModules (a new one on every get): builds the dialog that tells the outcome of a save. */
class StatusDialogHelper {

    fun createDialog(parentActivity: Activity, data: StatusDialogData): Dialog =
        MaterialAlertDialogBuilder(parentActivity)
            .setIcon(data.imageRes)
            .setTitle(data.title)
            .setMessage(data.message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
