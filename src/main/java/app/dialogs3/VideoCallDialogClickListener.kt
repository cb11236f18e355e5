/*
 * Click listener for a video call dialog. Mode 0 runs the primary action and any other mode runs
 * onClose. Every branch then dismisses the dialog.
 */
package app.dialogs3

import android.view.View
import androidx.appcompat.app.AlertDialog

class VideoCallDialogClickListener(
    val videoCallDialogActions: ConfirmCloseListener,
    val dialog: AlertDialog,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // The callback runs before dismiss, so any dismiss listener on the dialog fires
                // after it.
                videoCallDialogActions.onPrimaryAction()
                dialog.dismiss()
            }

            1 -> {
                videoCallDialogActions.onClose()
                dialog.dismiss()
            }
            else -> {
                videoCallDialogActions.onClose()
                dialog.dismiss()
            }
        }
    }
}
