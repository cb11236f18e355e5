/*
 * Click listener for dialog buttons where the mode sets which callback runs and whether it comes
 * before or after dismissal. Mode 0 dismisses and then calls onClose. Mode 1 calls onConfirm and
 * then dismisses. Other modes dismiss and then call onConfirm only if actions are present.
 */
package app.dialogs3

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.calibration.CalibrationFinalStepListener
import app.dialogs.CloseActions

class CloseDialogClickListener(
    val dialog: AlertDialog,
    val dialogActions: CloseActions?,
    val mode: Int
) : View.OnClickListener {

    /**
     * Compiles only because CalibrationFinalStepListener is a CloseActions; this constructor
     * always selects mode 1.
     */
    constructor(dialogActions: CalibrationFinalStepListener, dialog: AlertDialog) : this(dialog, dialogActions, 1)

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                dialog.dismiss()
                // Modes 0 and 1 require non-null actions; a null there throws
                // NullPointerException.
                dialogActions!!.onClose()
            }

            1 -> {
                dialogActions!!.onConfirm()
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
                dialogActions?.onConfirm()
            }
        }
    }
}
