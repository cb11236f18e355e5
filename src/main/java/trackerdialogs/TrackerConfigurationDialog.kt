package trackerdialogs

import android.app.Dialog
import pl.fenlalia.gjd.databinding.DialogTrackerConfigurationBinding

/**
 * The one dialog that shows a watch's configuration progress; the main map replaces [dialog] and [binding] each time
 * it opens it and updates the progress while the watch is configured.
 */
class TrackerConfigurationDialog {
    var dialog: Dialog? = null
    var binding: DialogTrackerConfigurationBinding? = null

    fun updateProgress(percentage: Int) {
        binding?.let {
            it.progressBar.progress = percentage
            it.progress.text = "$percentage%"
        }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
        binding = null
    }
}
