package infodialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import pl.fenlalia.gjd.dialogs.simpleConfirmDialog.SimpleConfirmDialogData

/** Shows a SimpleConfirmDialogData as a dialog with its one confirm button. */
class InfoDialog {
    fun showSimpleConfirmDialog(activity: Activity, data: SimpleConfirmDialogData) {
        AlertDialog.Builder(activity).setTitle(data.title).setMessage(data.message)
            .setCancelable(data.isCancelable).setPositiveButton(data.confirmText, null).show()
    }
}
