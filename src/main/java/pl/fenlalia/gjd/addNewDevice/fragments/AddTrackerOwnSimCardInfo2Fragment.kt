/*
 * Shows an instructional video in the add-device flow and handles the back action of the shared
 * progress bar. On view creation it observes its own view model and the activity-scoped progress
 * bar view model, passes the video string resource to the view model, and enables both progress
 * buttons. A default-URL view state makes it call initialize again with the resource formatted by
 * that URL. A success state starts the YouTube player with the supplied video id. A back event
 * resets progress and navigates by a fixed action to the sim card info destination.
 */
package pl.fenlalia.gjd.addNewDevice.fragments

import addnewdevice.state.GetVideoDefaultUrlViewState
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerOwnSimCardInfoState
import pl.fenlalia.gjd.addNewDevice.viewModel.StopLoadingAction
import pl.fenlalia.gjd.addNewDevice.viewModel.SucceedActivityActions
import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.device.NavigationHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import progressbar.BackPressedEvent
import progressbar.ContinueEvent
import progressbar.FinishEvent
import progressbar.NextPageProgressBarEvent
import progressbar.ProgressState
import progressbar.ResetProgressEvent
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerOwnSimCardInfo2ViewModel
import pl.fenlalia.gjd.databinding.FragmentAddTrackerSimCardInfo2Binding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import org.koin.android.scope.AndroidScopeComponent
import youtube.player.YouTubePlayerHelper

class AddTrackerOwnSimCardInfo2Fragment : ConfigurableFragment(R.layout.fragment_add_tracker_sim_card_info_2),
    AndroidScopeComponent {

    // Koin scope bound to this fragment, used to resolve the injected dependencies below
    override val scope by fragmentScope()

    private val navigator: NavigationHolder by inject()

    private val viewBinding by FragmentViewBindingDelegate(FragmentAddTrackerSimCardInfo2Binding::class.java, this)

    private val viewModel: AddTrackerOwnSimCardInfo2ViewModel by viewModel()

    /**
     * Scoped to the activity rather than this fragment, so the progress bar state outlives this
     * screen and is the same instance any fragment requesting it with the activity as owner
     * receives.
     */
    private val progressBarViewModel: NextPageProgressBarViewModel by viewModel(
        ownerProducer = {
            requireActivity()
        }
    )

    private val youTubePlayerHelper: YouTubePlayerHelper by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so both observers stop when the view is destroyed and never
        // touch a stale binding.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        progressBarViewModel.events.observe(viewLifecycleOwner, ::handleProgressbarEvent)

        val videoPath = getString(R.string.addNewDeviceSimCardInfo2VideUrl)

        // The first call passes the resource unformatted; a GetVideoDefaultUrlViewState reply
        // leads handleViewState to call initialize again with the formatted string.
        viewModel.initialize(videoPath)

        progressBarViewModel.handleIntent(ProgressState(backButtonEnabled = true, nextButtonEnabled = true))
    }

    private fun handleViewState(state: AddTrackerOwnSimCardInfoState) {
        when (state) {
            is GetVideoDefaultUrlViewState -> {
                // The default URL fills the format placeholder of the same string resource used in
                // onViewCreated.
                viewModel.initialize(getString(R.string.addNewDeviceSimCardInfo2VideUrl, state.defaultUrl))
            }
            is SucceedActivityActions -> {
                // The player follows the view's lifecycle, and no listener is attached.
                youTubePlayerHelper.initializePlayer(
                    context = requireContext(),
                    lifecycle = viewLifecycleOwner.lifecycle,
                    youTubePlayerView = viewBinding.youTubePlayerView,
                    youtubeMovieId = state.videoId,
                    autoPlay = true,
                    playerListener = null
                )
            }
            // Loading has no visible indicator on this screen, so this state needs no handling.
            StopLoadingAction -> {}
        }
    }

    private fun handleProgressbarEvent(event: NextPageProgressBarEvent) {
        when (event) {
            BackPressedEvent -> {
                // Progress is reset before navigating, so the activity-scoped bar does not carry
                // this page's progress to the destination.
                progressBarViewModel.handleIntent(ResetProgressEvent)
                navigator.navController.navigate(
                    ActionOnlyNavDirections(R.id.action_addTrackerSimCardInfo2Fragment_to_addTrackerSimCardInfo)
                )
            }
            // Continue and finish need no action on this screen.
            ContinueEvent -> {}
            FinishEvent -> {}
        }
    }
}
