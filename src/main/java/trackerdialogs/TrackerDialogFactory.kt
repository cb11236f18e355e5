package trackerdialogs

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.core.AppCompatDialogButtonListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.fenlalia.gjd.databinding.DialogTrackerActionBinding
import pl.fenlalia.gjd.utils.`DialogHelper$TrackerActionDialogs` as TrackerActionDialogs

/**
 * Builds the question before a tracker action (the [type]-th of TrackerActionDialogs) as the main map's turn-off
 * menu item builds it: header, message, the positive button reporting -1 and the negative -2 to the callback.
 */
class TrackerDialogFactory {

    fun create(activity: Activity, type: Int, callback: DialogInterface.OnClickListener): AlertDialog {
        val dialogs = TrackerActionDialogs.values()[type]
        val binding = DialogTrackerActionBinding.inflate(LayoutInflater.from(activity))
        binding.textView.setText(dialogs.headerResId)
        binding.textView2.setText(dialogs.messageResId)
        binding.secondButton.setText(dialogs.positiveButtonTextResId)
        binding.button.setText(dialogs.negativeButtonTextResId)
        val dialog = MaterialAlertDialogBuilder(activity).setView(binding.root).create()
        binding.secondButton.setOnClickListener(AppCompatDialogButtonListener(callback, dialog, 0))
        binding.button.setOnClickListener(AppCompatDialogButtonListener(callback, dialog, 1))
        return dialog
    }
}
