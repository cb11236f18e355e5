/*
 * Builds a cancelable Material dialog that names the user's own phone. onCreateDialog takes the
 * first repository child for which isMyPhone is true, formats its name and msisdn into a string
 * resource, and wires the single button to dismiss.
 */
package pl.fenlalia.gjd.galveTro.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.ui.extensions.makeCancelable
import localizable.LocalizableProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import pl.fenlalia.androidutils.util.MaterialDialogHelper
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.DialogLocateYourPhoneBinding
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import org.koin.android.scope.AndroidScopeComponent

class LocateYourPhoneDialog : DialogFragment(), AndroidScopeComponent {
    override val scope by fragmentScope()
    private val localizableProvider by inject<LocalizableProvider>()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogLocateYourPhoneBinding.inflate(layoutInflater)
        val activity = requireContext()
        // The inflated layout is set before create, so it becomes the dialog's content view.
        val dialog = MaterialDialogHelper.context(activity).also { it.setView(binding.root) }.create()
        dialog.makeCancelable()
        // This cast requires the injected provider to be a LocalizableDataHolder, or it throws.
        val locP = (localizableProvider as LocalizableDataHolder)
        // If there are no children or none matches, localizable is null.
        val localizable = locP.localizableRepository.children.firstOrNull { it.isMyPhone() }
        val dialogText =
            resources.getString(R.string.your_worst_selling_game_outdoor_tags, localizable?.name, localizable?.msisdn ?: "")
        binding.textView.text = dialogText
        binding.button.setOnClickListener {
            dialog.dismiss()
        }
        return dialog
    }
}
