/*
 * The fragment runs a home Wi-Fi scanning screen: it sends lifecycle and UI actions as intents to
 * HomeWifiScanningViewModel and reacts to its view states and one-shot WifiEvents. Scanning is
 * requested on resume and a stop is requested on pause. Dialog results come back through
 * dialogHandler's resultSource, which a SavedStateResultObserver on this destination's back stack
 * entry feeds and an AutoDispose subscription reads. An activity-scoped progress bar view model
 * enables the save button and relays back, continue and finish events. When the view model emits
 * CloseActivityEvent, the saved Wi-Fi list is returned as the activity result.
 */
package pl.fenlalia.gjd.caldeTor.fragments

import app.events.BackNavigationClickedEvent
import analytics.MenuBackClickedEvent
import app.events.TrackerInZoneDialogButtonClickEvent
import analytics.TrackerInZoneDialogShownEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.accompanist.appcompattheme.AppCompatTheme
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.core.SavedStateResultObserver
import delegates.bundleDelegate
import org.koin.android.scope.AndroidScopeComponent
import app.ui.extensions.hide
import app.ui.extensions.navigateUpIfFloating
import app.ui.extensions.setEnabledState
import app.caldetor.SimpleConfirmDialogNavigator
import app.zones.ZoneStepController
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import settings.findOnBackPressedOwner
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.caldeTor.CaldeTorArgs
import pl.fenlalia.gjd.caldeTor.ui.HomeWifiWidget
import app.wifi.mvi.BackIntent
import app.wifi.mvi.EditingZoneWarningState
import app.wifi.mvi.GpsPoweredOffState
import app.wifi.mvi.GpsUnavailableState
import pl.fenlalia.gjd.caldeTor.viewModel.HomeWifiScanningViewModel
import app.wifi.mvi.HomeWifiScreenViewState
import app.wifi.mvi.CloseActivityEvent
import app.wifi.mvi.HomeWifiSelectionState
import app.wifi.mvi.RetrieveScanResultsIntent
import app.wifi.mvi.SaveSelectedWifiIntent
import pl.fenlalia.gjd.caldeTor.viewModel.ScanStateIdle
import app.wifi.mvi.ShowErrorDialogEvent
import app.wifi.mvi.ShowNetworkInUseDialogEvent
import pl.fenlalia.gjd.caldeTor.viewModel.ShowTrackerInZoneDialogEvent
import app.wifi.mvi.ShowWifiNetworkIsUnavailableEvent
import app.wifi.mvi.StartScanningIntent
import app.wifi.mvi.StopScanningIntent
import app.wifi.mvi.StopScanningRequestIntent
import app.wifi.mvi.WifiEvent
import pl.fenlalia.gjd.analytics.logger.ZoneLogger
import pl.fenlalia.gjd.databinding.FragmentHomeWifiScanningBinding
import pl.fenlalia.gjd.dialogs.YesNoDialogActions
import pl.fenlalia.gjd.dialogs.simpleConfirmDialog.SimpleConfirmDialogAction
import pl.fenlalia.gjd.dialogs.simpleConfirmDialog.SimpleConfirmDialogActionKind
import pl.fenlalia.gjd.dialogs.simpleConfirmDialog.SimpleConfirmDialogData
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.setActionBarTitle
import pl.fenlalia.gjd.utils.setupToolbar
import pl.fenlalia.gjd.utils.setActionBarTitle
import pl.fenlalia.gjd.utils.shareRefCount
import progressbar.BackPressedEvent
import progressbar.ContinueEvent
import progressbar.FinishEvent
import progressbar.NextPageProgressBarEvent
import progressbar.ProgressState
import progressbar.Ready
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import progressbar.NextPageProgressBarViewState
import pl.fenlalia.gjd.zones.domain.VelbeZoState

/**
 * Implements AndroidScopeComponent so that injections made by this fragment resolve against the
 * fragment-bound Koin scope below.
 */
class HomeWifiScanningFragment :
    ConfigurableFragment(R.layout.fragment_home_wifi_scanning), AndroidScopeComponent {

    /**
     * This scope is tied to the fragment.
     */
    override val scope: Scope by fragmentScope()

    /**
     * Obtained from the activity, so this fragment shares this instance with every other user of
     * the activity's NextPageProgressBarViewModel.
     */
    private val progressBarViewModel: NextPageProgressBarViewModel by activityViewModel()
    private val viewBinding by FragmentViewBindingDelegate(FragmentHomeWifiScanningBinding::class.java, this)
    private val viewModel: HomeWifiScanningViewModel by viewModel()
    /**
     * Read from the fragment arguments under "caldeTorArgsHolder"; when it is null, onViewCreated
     * skips initializing the view model, composing the widget, wiring the save button and setting
     * the titles.
     */
    private val caldeTorArgs: CaldeTorArgs? by bundleDelegate<CaldeTorArgs?>(
        name = "caldeTorArgsHolder",
        key = "caldeTorArgsHolder"
    )
    private val stepsProvider: ZoneStepController by inject()
    private val dialogHandler: SimpleConfirmDialogNavigator by inject()
    private val zoneLogger: ZoneLogger by inject()

    override fun onPause() {
        // Sent before super.onPause, so a scan is asked to stop every time the fragment leaves the
        // foreground.
        viewModel.handleIntent(StopScanningRequestIntent)
        super.onPause()
    }

    override fun onResume() {
        val viewState = viewModel.viewState.value
        // A null view state also passes this check, so the first resume always starts scanning;
        // scanning is only skipped when the widget state is already a WifiEvent.
        if (viewState?.homeWifiWidgetViewState !is WifiEvent) {
            viewModel.handleIntent(StartScanningIntent)
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties these observers to the view, so a recreated view
        // registers fresh ones instead of stacking them.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.wifiEvents.observe(viewLifecycleOwner, ::handleEvent)

        progressBarViewModel.viewState.observe(viewLifecycleOwner, ::handleProgressBarViewState)
        progressBarViewModel.events.observe(viewLifecycleOwner, ::handleProgressBarEvent)

        caldeTorArgs?.run {
            // Called before setContent, so the widget composed below receives a view model that
            // already holds the zone data, control data and bounds.
            viewModel.initialize(zoneData, controlData, zoneBounds)
            with(viewBinding) {
                scanningComposeView.setContent {
                    AppCompatTheme {
                        HomeWifiWidget(viewModel, zoneLogger.homeWifiEvent)
                    }
                }
                scanningButton.setOnClickListener {
                    viewModel.handleIntent(SaveSelectedWifiIntent)
                }
            }
            // Toolbar back logs the menu-back event and leaves the decision to the view model
            // through BackIntent.
            setupToolbar(getString(R.string.main_your_home_network)) {
                zoneLogger.homeWifiEvent.logEvent(MenuBackClickedEvent)
                viewModel.handleIntent(BackIntent)
            }

            // When editing an existing zone, only the title changes. In any other state, the step
            // progress is bound and the title is set for a new network. In AddingTrackerState the
            // save button is also hidden.
            when (controlData) {
                is VelbeZoState.EditingZoneState -> {
                    requireActivity().setActionBarTitle(
                        getString(R.string.add_home_wifi_phone_manage_wifi)
                    )
                }
                else -> {
                    requireActivity().setActionBarTitle(getString(R.string.main_new_wifi))
                    with(viewBinding) {
                        stepProgressView.bindStepInfo(stepsProvider.getProgress())
                        if (controlData is VelbeZoState.AddingTrackerState) {
                            scanningButton.hide()
                        }
                    }
                }
            }
        }
        // This subscription is bound to the view's ON_DESTROY, so it ends together with the view.
        dialogHandler.resultSource.subject.ofType(SimpleConfirmDialogAction::class.java).shareRefCount()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe(::handleDialogAction)

        // Observe dialog results stored on this destination's back stack entry while the view lives
        val lifecycle = viewLifecycleOwner.lifecycle
        // getBackStackEntry throws if homeWifiScanningFragment is not on the navigation back
        // stack.
        val backStackEntry = dialogHandler.navController.getBackStackEntry(R.id.homeWifiScanningFragment)
        val resultSource = dialogHandler.resultSource
        val resultObserver = SavedStateResultObserver(backStackEntry, resultSource)
        // The observer lives on the back stack entry, which outlives the view. Removing it on the
        // view's ON_DESTROY keeps a recreated view from adding a second observer to the same
        // entry.
        backStackEntry.lifecycle.addObserver(resultObserver)
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                backStackEntry.lifecycle.removeObserver(resultObserver)
            }
        })

        // Registered with viewLifecycleOwner, so the callback is dropped with the view. If the
        // context yields no back-pressed owner, no callback is added and back keeps its default
        // handling.
        viewBinding.root.context.findOnBackPressedOwner()?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            zoneLogger.homeWifiEvent.logEvent(BackNavigationClickedEvent.INSTANCE)
            dialogHandler.navController.navigateUp()
        }
    }

    private fun handleViewState(viewState: HomeWifiScreenViewState) {
        // The comparison result is not used
        viewState.homeWifiViewState == ScanStateIdle
    }

    private fun handleProgressBarViewState(state: NextPageProgressBarViewState) {
        // Only Ready carries button state; every other progress bar state leaves the save button
        // unchanged.
        if (state is Ready) {
            viewBinding.scanningButton.setEnabledState(state.state.isNextButtonEnabled)
        }
    }

    private fun handleProgressBarEvent(event: NextPageProgressBarEvent) {
        // BackPressedEvent clicks the save button, which sends SaveSelectedWifiIntent through its
        // listener. ContinueEvent goes through the activity's back dispatcher as a system back
        // would. FinishEvent sends BackIntent. Other events are ignored.
        when (event) {
            is BackPressedEvent -> viewBinding.scanningButton.performClick()
            ContinueEvent -> requireActivity().onBackPressedDispatcher.onBackPressed()
            FinishEvent -> viewModel.handleIntent(BackIntent)
            else -> Unit
        }
    }

    private fun handleDialogAction(action: SimpleConfirmDialogAction) {
        when (action) {
            is SimpleConfirmDialogAction.TrackerIsOffDialogAction -> {
                // Only an approval from the GPS-off dialog asks for scan results; any other kind
                // of that action, and all other actions, do nothing.
                if (action.kind == SimpleConfirmDialogActionKind.ON_APPROVE) {
                    viewModel.handleIntent(RetrieveScanResultsIntent)
                }
            }
            else -> Unit
        }
    }

    /**
     * HomeWifiSelectionState is forwarded to the progress bar view model as ProgressState carrying
     * its enabled flag. Both the network-unavailable and network-in-use events open the same
     * zone-name error dialog.
     */
    private fun handleEvent(event: WifiEvent) {
        when (event) {
            GpsPoweredOffState -> {
                dialogHandler.showConfirmDialog(
                    SimpleConfirmDialogData(
                        title = getString(R.string.gps_off_dialog_title),
                        message = getString(R.string.gps_off_dialog_description),
                        confirmText = getString(R.string.gps_off_dialog_positive_button),
                        dialogAction = SimpleConfirmDialogAction.TrackerIsOffDialogAction.apply {
                            // The same action object is reused for every showing, so its kind is
                            // reset to NOTHING here; only a later ON_APPROVE result then reaches
                            // handleDialogAction's retrieval branch.
                            kind = SimpleConfirmDialogActionKind.NOTHING
                        }
                    )
                )
            }
            ShowTrackerInZoneDialogEvent -> {
                zoneLogger.homeWifiEvent.logEvent(TrackerInZoneDialogShownEvent)
                // Confirming logs true and stops scanning; dismissing logs false and sends
                // BackIntent. These actions travel to the dialog in a bundle under
                // "isTrackerInZoneDialogDataArgs".
                val confirmActions = object : YesNoDialogActions {
                    override fun onConfirm() {
                        zoneLogger.homeWifiEvent.logEvent(TrackerInZoneDialogButtonClickEvent(true))
                        viewModel.handleIntent(StopScanningIntent)
                    }

                    override fun onDismiss() {
                        zoneLogger.homeWifiEvent.logEvent(TrackerInZoneDialogButtonClickEvent(false))
                        viewModel.handleIntent(BackIntent)
                    }

                    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

                    override fun describeContents(): Int = 0
                }
                val navController = dialogHandler.navController
                // navigateUpIfFloating is called on the same controller before the tracker-in-zone
                // dialog is opened.
                navController.navigateUpIfFloating()
                navController.navigate(
                    R.id.action_trackerInHomeWifiDialog,
                    bundleOf("isTrackerInZoneDialogDataArgs" to confirmActions)
                )
            }
            // Finishes the activity without calling setResult.
            GpsUnavailableState -> requireActivity().finish()
            is ShowErrorDialogEvent -> showEventErrorDialog(event.message)
            is CloseActivityEvent -> {
                requireActivity().run {
                    // The list is copied into an ArrayList because putParcelableArrayListExtra
                    // takes that type.
                    val result = Intent().putParcelableArrayListExtra(
                        "pl.fenlalia.gjd.IntentExtras.SAVED_HOME_WIFI_LIST",
                        ArrayList(event.savedWifiList)
                    )
                    // setResult comes before finish so that the caller receives RESULT_OK together
                    // with the saved list.
                    setResult(Activity.RESULT_OK, result)
                    finish()
                }
            }
            is ShowWifiNetworkIsUnavailableEvent -> showErrorDialog(event.zoneName)
            is HomeWifiSelectionState -> progressBarViewModel.handleIntent(ProgressState(nextButtonEnabled = event.isEnabled))
            is ShowNetworkInUseDialogEvent -> showErrorDialog(event.zoneName)
            else -> Unit
        }
    }

    private fun showErrorDialog(zoneName: String?) {
        // The zone name fills both the title and the message format; the dialog has no custom
        // action, so its result is ignored by handleDialogAction.
        with(getString(R.string.network_error_dialog_title, zoneName)) {
            dialogHandler.showConfirmDialog(
                SimpleConfirmDialogData(
                    title = this,
                    message = getString(R.string.network_error_dialog_message, zoneName),
                    confirmText = getString(R.string.confirm)
                )
            )
        }
    }

    private fun showEventErrorDialog(message: String) {
        // Built without a title, so only the event's message and a confirm button are shown.
        dialogHandler.showConfirmDialog(
            SimpleConfirmDialogData(
                message = message,
                confirmText = getString(R.string.confirm)
            )
        )
    }
}
