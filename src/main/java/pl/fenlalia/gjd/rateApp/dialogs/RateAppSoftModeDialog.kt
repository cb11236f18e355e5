/*
 * Shows the same rate-app layout as the hard-mode dialog and reads the same argument type, but
 * with a gift icon. Its accept button logs a reward event and opens the registration screen
 * instead of the store. onCreate observes a view model shared with the host activity and handles
 * two events. Login-and-activate pops the dialog and opens a screen with the config's reward info.
 * Registration pops the dialog and opens settings.
 */
package pl.fenlalia.gjd.rateApp.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.AppRatingLogger
import app.nav.RateAppHardModeDialogArgs
import app.navigation8.NavControllerHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import login.action.ActionLoginAndActivateState
import login.action.ActionRegistrationState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.adapter.GiftAdapter
import pl.fenlalia.gjd.databinding.DialogRateAppBinding
import pl.fenlalia.gjd.fragment.KoinScopeFragment
import pl.fenlalia.gjd.rateApp.viewModel.RateAppViewModel

class RateAppSoftModeDialog : KoinScopeFragment() {

    private val viewModel: RateAppViewModel by sharedViewModel()

    private val navigator: NavControllerHolder by inject()

    private val rewardService: AppRatingLogger by inject()

    private val navArgs: RateAppHardModeDialogArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the lifecycle owner, so events are delivered only while it is started.
        // Any other event type matches no branch and does nothing.
        viewModel.events.observe(this, Observer {
            when (it) {
                is ActionLoginAndActivateState -> {
                    // Popping before navigating keeps the dialog off the back stack beneath the
                    // new screen. The navigation uses the holder's controller, not this
                    // fragment's.
                    findNavController().popBackStack()
                    navigator.navController.navigate(
                        R.id.without_assigned_device_fragment,
                        bundleOf("giftReceivedInfoDialogArgs" to navArgs.dialogConfig.rewardInfo),
                    )
                }
                is ActionRegistrationState -> {
                    // After the registration event the dialog is popped the same way, then
                    // settings opens with no arguments.
                    findNavController().popBackStack()
                    navigator.navController.navigate(
                        R.id.settings_fragment,
                    )
                }
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogConfig = navArgs.dialogConfig

        val binding = DialogRateAppBinding.inflate(requireActivity().layoutInflater)
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setView(binding.root)
        val dialog = builder.create()
        binding.titleText.text = dialogConfig.title
        binding.iconImage.setImageResource(R.drawable.ic_gift)
        binding.secondButton.apply {
            text = dialogConfig.acceptButtonText
            setOnClickListener {
                // Each click logs one event, before navigating.
                rewardService.logRewardEvent()
                // The dialog is not closed here. It stays until the cancel button dismisses it or
                // an observed event pops it.
                navigator.navController.navigate(
                    R.id.register_fragment
                )
            }
        }
        binding.firstButton.apply {
            text = dialogConfig.cancelButtonText
            setOnClickListener {
                // This only dismisses the dialog and logs nothing.
                dialog.dismiss()
            }
        }

        // The gift list comes straight from the dialog config.
        binding.ratingList.adapter = GiftAdapter(dialogConfig.gifts)

        return dialog
    }
}
