/*
 * Hosts a Compose screen for choosing a SIM card while adding a tracker, and turns the screen view
 * model's events into navigation. When the view is created, it observes both the screen view model
 * and the progress bar view model shared across the activity, and initializes the screen view
 * model. It then sends two intents to the progress bar: one enabling the next button and one
 * setting its state. Each screen event resets the shared progress bar and then navigates to one of
 * three destinations. A back press reported by the progress bar is passed to the screen view model
 * as an intent.
 */
package pl.fenlalia.gjd.addNewDevice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import org.koin.android.scope.AndroidScopeComponent
import app.device.NavigationHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.addNewDevice.view.AddTrackerSelectSimCardScreen
import addnewdevice.state.AddTrackerSelectSimCardIntent
import addnewdevice.state.SimCardNotSelectedEvent
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerSelectSimCardViewModel
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerSelectSimCardEvent
import addnewdevice.state.MoveToAddTrackerEvent
import addnewdevice.state.ToMeasureTutorialAction
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.setComposeContent
import progressbar.BackPressedEvent
import progressbar.ContinueEvent
import progressbar.FinishEvent
import progressbar.NextPageProgressBarEvent
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import progressbar.ProgressBarState
import progressbar.ProgressState
import progressbar.ResetProgressEvent
import app.screenconfig.Version1Dot8

class AddTrackerSelectSimCardFragment : ConfigurableFragment(), AndroidScopeComponent {
    override val scope: Scope by fragmentScope()

    /**
     * Scoped to the host activity rather than this fragment, so its state outlives this screen;
     * every navigation below resets it before leaving.
     */
    private val progressBarViewModel: NextPageProgressBarViewModel by activityViewModels()
    private val navigator: NavigationHolder by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val viewModel by viewModel<AddTrackerSelectSimCardViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = setComposeContent {
        AddTrackerSelectSimCardScreen(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are bound to viewLifecycleOwner, so LiveData stops delivering to them
        // once this fragment's view is destroyed.
        viewModel.stateData.observe(viewLifecycleOwner, ::handleViewEvents)

        progressBarViewModel.events.observe(viewLifecycleOwner, ::handleProgressbarEvent)
        viewModel.initialize()

        // Sent as two separate intents, enabling the next button first and then setting the bar
        // state with Version1Dot8.
        progressBarViewModel.handleIntent(
            ProgressState(
                nextButtonEnabled = true,
            )
        )

        progressBarViewModel.handleIntent(
            ProgressBarState(
                Version1Dot8
            )
        )
    }

    private fun handleViewEvents(event: AddTrackerSelectSimCardEvent) {
        when (event) {
            ToMeasureTutorialAction -> {
                // Each branch resets the shared progress bar before navigating, so the next
                // destination does not start from this screen's progress.
                progressBarViewModel.handleIntent(ResetProgressEvent)
                navigator.navController.navigate(ActionOnlyNavDirections(R.id.actionSelectSmsFunctionFragment))
            }
            MoveToAddTrackerEvent.INSTANCE -> {
                progressBarViewModel.handleIntent(ResetProgressEvent)
                navigator.navController.navigate(ActionOnlyNavDirections(R.id.actionAddTrackerFragment))
            }
            SimCardNotSelectedEvent -> {
                progressBarViewModel.handleIntent(ResetProgressEvent)
                navigator.navController.navigate(ActionOnlyNavDirections(R.id.actionButtonFragment))
            }
        }
    }

    private fun handleProgressbarEvent(event: NextPageProgressBarEvent) {
        when (event) {
            // Continue and finish events are ignored here; only a back press changes this screen's
            // state.
            ContinueEvent -> {}
            FinishEvent -> {}
            BackPressedEvent -> {
                // Back is not handled by popping the back stack here; it is forwarded to the view
                // model as an intent built with true.
                viewModel.processIntent(AddTrackerSelectSimCardIntent(true))
            }
            else -> {}
        }
    }
}
