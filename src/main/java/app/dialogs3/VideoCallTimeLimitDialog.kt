/*
 * Builds the video call time limit dialog. The minute count is formatted into an HTML string
 * resource, and the binding's view is set on a Material builder. Three views then get a
 * VideoCallDialogClickListener with indices 0, 1 and 2, all sharing the created dialog and the
 * same actions.
 */
package app.dialogs3

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.dialogs.HtmlUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.DialogVideoCallTimeLimitBinding

object VideoCallTimeLimitDialog {
    fun createTimeLimitDialog(context: Context, minutes: Int, videoCallDialogActions: ConfirmCloseListener): AlertDialog {
        val builder = MaterialAlertDialogBuilder(context)
        val binding = DialogVideoCallTimeLimitBinding.inflate(LayoutInflater.from(context))

        binding.textView.text = HtmlUtils.fromHtml(String.format(context.getString(R.string.videoCallTimeLimitDialogMessage), minutes))
        builder.setView(binding.root)
        // The dialog is created before the listeners because each listener holds a reference to
        // it.
        val dialog = builder.create()

        binding.secondButton.setOnClickListener(VideoCallDialogClickListener(videoCallDialogActions, dialog, 0))
        binding.imageView.setOnClickListener(VideoCallDialogClickListener(videoCallDialogActions, dialog, 1))
        binding.button.setOnClickListener(VideoCallDialogClickListener(videoCallDialogActions, dialog, 2))
        // Touching outside no longer closes the dialog, but a back press still can because the
        // dialog stays cancelable.
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }
}
