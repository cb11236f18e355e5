/*
 * Keeps the tracker configuration dialog and its binding so progress can be pushed into the view
 * while the dialog is open. Callers set both fields and call updateProgress repeatedly, then call
 * dismissDialog. dismissDialog clears both fields, so later updates do nothing.
 */
package app.dialogs3

import androidx.appcompat.app.AlertDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.DialogTrackerConfigurationBinding
import java.util.Locale

class TrackerConfigDialogController {
    var dialog: AlertDialog? = null
    var binding: DialogTrackerConfigurationBinding? = null

    fun dismissDialog() {
        // Dismisses only a dialog that is still showing. The fields are nulled either way, so an
        // already-closed dialog is released too.
        dialog?.takeIf { it.isShowing }?.dismiss()
        binding = null
        dialog = null
    }

    fun updateProgress(progress: Int) {
        binding?.let { dialogBinding ->
            dialogBinding.progressBar.progress = progress
            // The percentage is formatted in the default locale, so 45 becomes "45%".
            dialogBinding.progress.text = String.format(Locale.getDefault(), "%d%%", progress)

            // Five stages with exclusive lower bounds. 45 passes >40 and picks s3. 20 or below,
            // including negatives, falls to s1, and 81 and above picks s5.
            val messageRes = when {
                progress > 80 -> R.string.tracker_config_progress_s5
                progress > 60 -> R.string.tracker_config_progress_s4
                progress > 40 -> R.string.tracker_config_progress_s3
                progress > 20 -> R.string.tracker_config_progress_s2
                else -> R.string.tracker_config_progress_s1
            }
            dialogBinding.textView2.text = dialogBinding.root.context.getString(messageRes)
        }
    }

}
