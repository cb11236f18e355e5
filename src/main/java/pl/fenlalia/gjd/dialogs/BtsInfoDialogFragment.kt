/*
 * Shows an information dialog whose title, subtitle, description and button labels come from the
 * remote config entry "BtsInfoDialog". When no such entry is found, the layout's own texts stay.
 * Building the dialog also sets the preference shouldShowBtsVisualizationInfoDialog to false, so
 * it is cleared once the dialog exists, whatever the user then taps.
 */
package pl.fenlalia.gjd.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.core.AppPreferences
import pl.fenlalia.gjd.databinding.DialogBtsInfoBinding
import pl.fenlalia.gjd.dialogs.remoteConfig.BtsInfoDialogData
import pl.fenlalia.gjd.utils.remoteViewConfigForFragment
import app.di4.UserScopes
import app.util3.setHtmlText
class BtsInfoDialogFragment : DialogFragment() {

    // Read from the fragment arguments, falling back to the host activity's intent extras.
    private val localizableId: Long by lazy {
        // The arguments are used only if they carry the id key. Otherwise the activity's extras
        // are used, and if neither exists an empty Bundle makes the lookup below fail.
        val bundle = arguments?.takeIf { it.containsKey("pl.fenlalia.gjd.IntentExtras.ID") }
            ?: activity?.intent?.extras
            ?: Bundle()
        // A missing key or a value that is not a Long both end in a NullPointerException on first
        // access.
        bundle.get("pl.fenlalia.gjd.IntentExtras.ID") as? Long
            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Long")
    }

    private val injectorLazy by remoteViewConfigForFragment()

    // The user scope is taken when the fragment is created; the instance is resolved on first use.
    private val viewModel: AppPreferences by UserScopes.getUserScope().let { scope ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            scope.get<AppPreferences>()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ui = DialogBtsInfoBinding.inflate(layoutInflater)

        val dialog = MaterialAlertDialogBuilder(requireContext()).apply {
            setView(ui.root)
        }.create()

        // Both buttons only dismiss the dialog, even though they get separate confirm and close
        // labels.
        ui.button2.setOnClickListener { dialog.dismiss() }
        ui.button1.setOnClickListener { dialog.dismiss() }

        (injectorLazy.getRemoteObject("BtsInfoDialog", BtsInfoDialogData::class.java) as BtsInfoDialogData?)?.let { config ->
            ui.text1.setHtmlText(config.title)
            ui.text2.setHtmlText(config.subtitle)
            ui.text3.setHtmlText(config.description)
            // Button labels, like the texts above, change only when the remote object was found.
            ui.button2.text = config.confirmButtonText
            ui.button1.text = config.closeButtonText
        }

        // Runs on every call to onCreateDialog, including when the fragment rebuilds its dialog
        // after recreation.
        viewModel.shouldShowBtsVisualizationInfoDialog = false

        return dialog
    }
}
