/*
 * Shows a rating prompt whose texts come from the remote view config entry keyed "RateAppDialog".
 * Accepting logs a rate event through AppRatingLogger and cancels the dialog. Declining only
 * dismisses it.
 */
package pl.fenlalia.gjd.rateApp.dialogs

import app.analytics.AppRatingLogger
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.ext.android.inject
import pl.fenlalia.gjd.databinding.RateAppDialogBinding
import pl.fenlalia.gjd.rateApp.data.RateAppDialogConfig
import pl.fenlalia.gjd.utils.remoteViewConfigForFragment
import app.ui.extensions.makeNonCancelable
import app.util3.setHtmlText
class RateAppDialog : DialogFragment() {
    private val remoteViewConfigForFragment by remoteViewConfigForFragment()
    private val repository by inject<AppRatingLogger>()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Read once below. A null config leaves the layout's own texts in place.
        val remoteRateAppDialogConfig  = lazy {
            remoteViewConfigForFragment.getRemoteObject("RateAppDialog", RateAppDialogConfig::class.java) as RateAppDialogConfig?
        }
        val builder = MaterialAlertDialogBuilder(requireActivity())
        val binding = RateAppDialogBinding.inflate(requireActivity().layoutInflater)

        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.makeNonCancelable()
        remoteRateAppDialogConfig.value?.apply {
            //title
            binding.firstText.setHtmlText(title)

            //description
            binding.secondText.setHtmlText(description)
            binding.firstButton.setHtmlText(acceptButtonText)
            binding.secondButton.setHtmlText(cancelButtonText)
        }

        binding.firstButton.setOnClickListener {
            // The event is logged before cancel(). Unlike dismiss() on the decline button,
            // cancel() also fires the dialog's cancel callback, so cancel listeners can tell the
            // two choices apart.
            repository.addRateEvent()
            dialog.cancel()
        }

        binding.secondButton.setOnClickListener {
            dialog.dismiss()
        }

        return dialog
    }
}
