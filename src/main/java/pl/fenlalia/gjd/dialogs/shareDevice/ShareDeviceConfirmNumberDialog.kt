/*
 * Dialog fragment that shows the phone number from its navigation args, spaced by joinWithSpaces,
 * and asks the user to confirm it. Yes dismisses the dialog and then runs the callback from the
 * args. No only dismisses. No cancelable setting is applied, so the builder's defaults apply.
 */
package pl.fenlalia.gjd.dialogs.shareDevice

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.util.AppUtils.joinWithSpaces
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.fenlalia.gjd.databinding.ShareDeviceConfirmNumberDialogBinding
import pelnoBex.ShareDeviceConfirmNumberDialogArgs

class ShareDeviceConfirmNumberDialog : DialogFragment() {
    private val navArgs: ShareDeviceConfirmNumberDialogArgs by navArgs()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder =
            MaterialAlertDialogBuilder(requireActivity())
        val binding =
            ShareDeviceConfirmNumberDialogBinding.inflate(requireActivity().layoutInflater)
        builder.setView(binding.root)
        val dialog = builder.create()
        val args = navArgs.shareDeviceConfirmNumberArgs
        binding.tvMessage.text = joinWithSpaces(args.phoneNumber)
        binding.btnYes.setOnClickListener {
            // Dismissing first means the dialog is already closing when the callback runs.
            dialog.dismiss()
            args.confirmAction.invoke()
        }
        binding.tvNo.setOnClickListener { dialog.dismiss() }
        return dialog
    }
}
