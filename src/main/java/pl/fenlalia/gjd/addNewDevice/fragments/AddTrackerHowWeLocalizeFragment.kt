/*
 * Shows one step of adding a tracker as a Compose screen. The screen is built from a remote
 * config, or from local string resources when none exists, and its button goes to the deep-link
 * action handler. The screen's view model emits events that either open zone setup with the
 * current progress bar values, or reset the progress and open start tracking. A progress bar view
 * model shared across the activity supplies those values through its Ready view state, which is
 * cached in progressBarState. Its back-pressed event is turned into a Next intent for this
 * screen's view model. Observers are attached in onViewCreated, after the Compose view exists.
 */
package pl.fenlalia.gjd.addNewDevice.fragments

import addnewdevice.AddTrackerHomeWifiEvent
import addnewdevice.AddTrackerHowWeLocalizeEvent
import addnewdevice.HowWeLocalizeIntent
import addnewdevice.LocalizationUnavailable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import app.core.DeepLinkActionHandler
import app.tracker.ui.ToAddTrackerZoneDirections
import app.device.NavigationHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.addNewDevice.view.AddTrackerHowWeLocalizeScreen
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerHowWeLocalizeViewModel
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.ActionButtonType
import pl.fenlalia.gjd.utils.setComposeContent
import pl.fenlalia.gjd.widget.nextPageProgressBar.NextPageProgressBarInitData
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import progressbar.NextPageProgressBarData
import progressbar.BackPressedEvent
import progressbar.ContinueEvent
import progressbar.Failed
import progressbar.FinishEvent
import progressbar.Loading
import progressbar.ProgressState
import progressbar.Ready
import progressbar.ResetProgressEvent
import progressbar.NextPageProgressBarEvent
import progressbar.NextPageProgressBarViewState
import app.screenconfig.AddTrackerHowWeLocalizeScreenConfig
import org.koin.android.scope.AndroidScopeComponent

class AddTrackerHowWeLocalizeFragment : ConfigurableFragment(), AndroidScopeComponent {

    /**
     * Koin's fragmentScope ties scoped dependencies to this fragment's lifecycle.
     */
    override val scope: Scope by fragmentScope()

    private val viewModel by viewModel<AddTrackerHowWeLocalizeViewModel>()
    /**
     * Scoped to the activity, so this fragment shares the same progress bar state with other
     * fragments of that activity.
     */
    private val progressBarViewModel by activityViewModel<NextPageProgressBarViewModel>()
    private val navigator: NavigationHolder by inject()
    private val actionHandler: DeepLinkActionHandler by inject()

    /**
     * Stays null until the first Ready view state arrives, and while it is null an
     * AddTrackerHomeWifiEvent is dropped without navigating.
     */
    private var progressBarState: NextPageProgressBarData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the lookup gives null, the fallback builds the URL by inserting the URL string into
        // the format string, and sets the button type to URL.
        val config = remoteViewConfigHandler.getRemoteObjectOrNull(AddTrackerHowWeLocalizeScreenConfig::class.java, "AddTrackerHowWeLocalizeScreenConfig") as AddTrackerHowWeLocalizeScreenConfig? ?: requireContext().let { context ->
            // Local fallback used when no remote screen config is available
            AddTrackerHowWeLocalizeScreenConfig(
                context.getString(R.string.how_we_localize_title),
                context.getString(R.string.how_we_localize_text),
                context.getString(R.string.how_we_localize_button),
                String.format(context.getString(R.string.how_we_localize_url_format), context.getString(R.string.how_we_localize_url)),
                ActionButtonType.URL
            )
        }
        return setComposeContent {
            AddTrackerHowWeLocalizeScreen(config) {
               // When the config has no action button type, the button does nothing. Otherwise the
               // confirm value and type go to the handler with null as the last argument.
               config.actionButtonType?.let {
                   actionHandler.handleActionButton(
                       requireActivity(),
                       config.confirmButtonValue,
                       it,
                       null
                   )
               }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.stateEvent.observe(viewLifecycleOwner, ::handleEvent)
        progressBarViewModel.apply {
            events.observe(viewLifecycleOwner, ::handleProgressbarEvent)
            viewState.observe(viewLifecycleOwner, ::handleViewState)
            // Sent each time the view is created, so it is sent again after the view is recreated.
            handleIntent(ProgressState(true, true))
        }
    }

    private fun handleEvent(event: AddTrackerHowWeLocalizeEvent) {
        when (event) {
            is AddTrackerHomeWifiEvent -> progressBarState?.let {
                // Passes the cached current and max progress on to the zone screen; for example, a
                // last Ready state holding 2 and 5 gives init data of 2 and 5.
                navigator.navController.navigate(
                    ToAddTrackerZoneDirections(
                        VelbeZoState.AddingTrackerState(
                            homeWifiTrackerId = event.trackerId,
                            trackerSupportsHomeWifi = event.supportsHomeWifi,
                            nextPageProgressBarInitData = NextPageProgressBarInitData(
                                it.currentProgress,
                                it.currentMaxProgress
                            )
                        )
                    )
                )
            }
            LocalizationUnavailable -> {
                // The shared progress is reset before leaving for the start-tracking destination.
                progressBarViewModel.handleIntent(ResetProgressEvent)
                navigator.navController.navigate(ActionOnlyNavDirections(R.id.action_toStartTracking))
            }
        }
    }

    private fun handleProgressbarEvent(event: NextPageProgressBarEvent) {
        when (event) {
            // A back press on the progress bar asks the view model for the next step. The
            // resulting event then decides where to navigate.
            BackPressedEvent -> viewModel.processNextStep(HowWeLocalizeIntent.Next)
            ContinueEvent -> Unit
            FinishEvent -> Unit
        }
    }

    private fun handleViewState(viewState: NextPageProgressBarViewState) {
        when (viewState) {
            is Ready -> progressBarState = viewState.state
            Loading -> Unit
            Failed -> Unit
        }
    }

}
