/*
 * Confirmation dialog for changing a zone's location. It builds its layout into a Material dialog
 * and sends the confirm and cancel buttons to onConfirm and onDismiss on the actions passed as a
 * navigation argument.
 */
package pl.fenlalia.gjd.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.dialogs3.ChangeZoneLocationDialogArgs
import pl.fenlalia.gjd.databinding.ChangeZoneLocationDialogBinding

class ChangeZoneLocationDialogFragment : DialogFragment() {

    private val navArgs by navArgs<ChangeZoneLocationDialogArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val actions = navArgs.actions

        val ui = ChangeZoneLocationDialogBinding.inflate(activity.layoutInflater)

        val dialog = MaterialAlertDialogBuilder(activity)
                .setView(ui.root)
                .create()

        // The dialog is dismissed before the callback, so it is closing before any follow-up
        // action starts.
        ui.confirmButton.setOnClickListener {
            dialog.dismiss()
            actions.onConfirm()
        }
        ui.cancelButton.setOnClickListener {
            dialog.dismiss()
            actions.onDismiss()
        }

        return dialog
    }
}
