/*
 * Shows a Material dialog whose title, description and optional button label come from navigation
 * arguments as HTML. Pressing the button closes the dialog by popping the back stack. The dialog
 * shares RateAppViewModel with its host, so events from that model also close it. A registration
 * event also opens the registration activity through the injected NavControllerHolder.
 */
package pl.fenlalia.gjd.rateApp.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.nav.GiftReceivedInfoDialogArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.dialogs.HtmlUtils
import app.navigation8.NavControllerHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.DialogGiftReceivedInfoBinding
import pl.fenlalia.gjd.fragment.KoinScopeFragment
import login.action.ActionLoginState
import login.action.ActionRegistrationState
import login.action.RateAppEvent
import pl.fenlalia.gjd.rateApp.viewModel.RateAppViewModel

class GiftReceivedInfoDialog : KoinScopeFragment() {

    private val navArgs by navArgs<GiftReceivedInfoDialogArgs>()

    private val viewModel by sharedViewModel<RateAppViewModel>()

    private val navigator by inject<NavControllerHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate with the fragment as owner, so event handling follows the
        // fragment's lifecycle rather than the dialog view's.
        viewModel.events.observe(this, ::handleEvent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireActivity())

        val binding = DialogGiftReceivedInfoBinding.inflate(requireActivity().layoutInflater)
        val info = navArgs.giftReceivedInfoDialogArgs
        binding.secondTextView.text = HtmlUtils.fromHtml(info.title)
        binding.firstTextView.text = HtmlUtils.fromHtml(info.description)
        // When no confirm label is passed, the button keeps the text set in the layout.
        info.confirmButtonText?.let {
            binding.button.text = HtmlUtils.fromHtml(it)
        }

        builder.setView(binding.root)
        val dialog = builder.create()
        binding.button.setOnClickListener {
            handleDismissClickEvent()
        }
        // Back-press cancellation and outside-touch cancellation both follow the fragment's
        // isCancelable flag.
        dialog.setCancelable(isCancelable)
        dialog.setCanceledOnTouchOutside(isCancelable)
        return dialog
    }


    private fun handleDismissClickEvent() {
        findNavController().popBackStack()
    }


    private fun handleEvent(event: RateAppEvent) {
        when (event) {
            is ActionRegistrationState -> {
                // The dialog removes itself first, and then the controller from
                // NavControllerHolder opens registration.
                findNavController().popBackStack()
                navigator.navController.navigate(R.id.action_global_to_registration_activity)
            }
            is ActionLoginState -> {
                findNavController().popBackStack()
            }
            else -> {
            }
        }
    }
}
