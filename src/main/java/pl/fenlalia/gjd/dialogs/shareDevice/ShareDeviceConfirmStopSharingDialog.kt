/*
 * Dialog fragment that finds a localizable through the injected LocalizableProvider, using the id
 * in its navigation args, and asks the user to confirm stopping sharing for it. Its name fills
 * both the message and the formatted title, and its avatar is loaded into the icon view.
 * makeNonCancelable is applied to the built dialog.
 */
package pl.fenlalia.gjd.dialogs.shareDevice

import android.os.Bundle
import android.app.Dialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import localizable.LocalizableProvider
import app.ui.extensions.makeNonCancelable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.ext.android.inject
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.ShareDeviceConfirmStopSharingDialogBinding
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pelnoBex.ShareDeviceConfirmStopSharingDialogArgs

/**
 * Asks to confirm stopping sharing for one localizable, looked up by the id in the navigation
 * args. The first button stops the sharing, the second only closes.
 */
class ShareDeviceConfirmStopSharingDialog : DialogFragment() {
    private val navArgs: ShareDeviceConfirmStopSharingDialogArgs by navArgs()
    private val repository: LocalizableProvider by inject()
    private val avatarProvider: LocalizableAvatarProvider by inject()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        val binding = ShareDeviceConfirmStopSharingDialogBinding.inflate(
            requireActivity().layoutInflater
        )
        builder.setView(binding.root)
        // The lookup may return null. In that case the message gets no text, the title is
        // formatted with a null argument, no avatar loads, and Yes still runs the callback.
        val localizable = repository.findLocalizableById(navArgs.shareDeviceConfirmStopSharingArgs.localizableId)
        val dialog = builder.create()
        dialog.makeNonCancelable()

        binding.tvMessage.text = localizable?.name
        binding.title.text = requireActivity().getString(
            R.string.text_confirm_stop_sharing_title, localizable?.name
        )
        localizable?.let { avatarProvider.loadAvatar(it, binding.askAvatarIcon, null) }

        binding.btnYes.setOnClickListener {
            dialog.dismiss()
            // The callback is read from the args after dismiss(), so it runs once the dialog is
            // closing.
            navArgs.shareDeviceConfirmStopSharingArgs.confirmAction.invoke()
        }

        binding.tvNo.setOnClickListener { dialog.dismiss() }
        return dialog
    }
}
