/*
 * Shows a rate-the-app dialog whose title, button texts and gift list come from the navigation
 * arguments' dialog config. The accept button logs a reward event and then tries to open this
 * app's store page. The cancel button only closes the dialog. Alongside this, onCreate subscribes
 * to events from a view model shared with the host activity. On a login-and-activate event the
 * dialog pops itself and opens another screen, passing the config's reward info along.
 */
package pl.fenlalia.gjd.rateApp.dialogs

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.AppRatingLogger
import app.nav.RateAppHardModeDialogArgs
import app.navigation8.NavControllerHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import login.action.ActionLoginAndActivateState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.adapter.GiftAdapter
import pl.fenlalia.gjd.databinding.DialogRateAppBinding
import pl.fenlalia.gjd.fragment.KoinScopeFragment
import pl.fenlalia.gjd.rateApp.viewModel.RateAppViewModel

class RateAppHardModeDialog : KoinScopeFragment() {

    private val viewModel: RateAppViewModel by sharedViewModel()
    private val navArgs: RateAppHardModeDialogArgs by navArgs()

    private val navigator: NavControllerHolder by inject()

    private val rewardService: AppRatingLogger by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment itself is the lifecycle owner, so events arrive only while it is started
        // and the observer is removed when it is destroyed. Any event type other than
        // login-and-activate is ignored.
        viewModel.events.observe(this, Observer {
            when (it) {
                is ActionLoginAndActivateState -> {
                    // The dialog pops itself from its own nav controller first. Navigation then
                    // goes through the injected holder's controller, with the reward info under
                    // the key giftReceivedInfoDialogArgs.
                    findNavController().popBackStack()
                    navigator.navController.navigate(
                        R.id.without_assigned_device_fragment,
                        bundleOf("giftReceivedInfoDialogArgs" to navArgs.dialogConfig.rewardInfo),
                    )
                }
                else -> {}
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
        binding.iconImage.setImageResource(R.drawable.ic_rate_app_logo)
        binding.secondButton.apply {
            text = dialogConfig.acceptButtonText
            setOnClickListener {
                // The event is logged before the launch, so it is recorded even when no app can
                // open the store link.
                rewardService.logRewardEvent()
                // Opens the store page of this app
                try {
                    activityLauncher.launch(
                        Intent(Intent.ACTION_VIEW, "market://details?id=${requireContext().packageName}".toUri())
                    )
                } catch (e: ActivityNotFoundException) {
                    // No app can open the store link; nothing else to do here.
                }
            }
        }
        binding.firstButton.apply {
            text = dialogConfig.cancelButtonText
            setOnClickListener {
                // This only closes the dialog and logs nothing.
                dialog.dismiss()
            }
        }

        // The list shows the config's gifts in the order given.
        binding.ratingList.adapter = GiftAdapter(dialogConfig.gifts)

        return dialog
    }

    /**
     * Because this is a property initializer, registration happens while the fragment is
     * constructed, which is before it starts, as registerForActivityResult requires. The activity
     * result is ignored.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }
}
