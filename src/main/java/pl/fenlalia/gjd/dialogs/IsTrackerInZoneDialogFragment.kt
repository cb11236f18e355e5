/*
 * Yes/no dialog whose two buttons forward to the actions object received as a navigation argument.
 * The first button calls onConfirm and the second calls onDismiss.
 */
package pl.fenlalia.gjd.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.dialogs3.IsTrackerInZoneDialogFragmentArgs
import pl.fenlalia.gjd.databinding.IsTrackerInZoneDialogBinding

class IsTrackerInZoneDialogFragment : DialogFragment() {

    private val navArgs by navArgs<IsTrackerInZoneDialogFragmentArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val actions = navArgs.isTrackerInZoneDialogDataArgs

        val ui = IsTrackerInZoneDialogBinding.inflate(activity.layoutInflater)

        val dialog = MaterialAlertDialogBuilder(activity)
                .setView(ui.root)
                .create()

        // Each button dismisses first, so the dialog is already closing when the callback runs and
        // may navigate or show something else.
        ui.firstButton.setOnClickListener {
            dialog.dismiss()
            actions.onConfirm()
        }
        ui.secondButton.setOnClickListener {
            dialog.dismiss()
            actions.onDismiss()
        }

        return dialog
    }
}
