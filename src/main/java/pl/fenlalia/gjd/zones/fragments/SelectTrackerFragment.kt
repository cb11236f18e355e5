/*
 * Drives the tracker-selection step of a zone add or edit flow from two view model streams. The
 * view state sets up the screen for adding or editing a zone and draws the tracker list with
 * Compose. The one-shot events drive the action button, navigation, launching CaldeTorActivity, or
 * finishing the host activity with a result. Tracker taps, button clicks and the menu item become
 * intents sent to the view model, and most user actions are also logged through the zone logger. A
 * back press logs an event and asks the navigator to rewind the last completed step.
 */
package pl.fenlalia.gjd.zones.fragments

import app.core.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.ActionOnlyNavDirections
import settings.findOnBackPressedOwner
import com.google.accompanist.appcompattheme.AppCompatTheme
import app.zones2.ToIsTrackerInZoneDialogDirections
import app.events.BackButtonClickedEvent
import app.events.SkipButtonClickedEvent
import app.events.SomeTrackersAreActiveEvent
import app.events.TrackersNotActiveEvent
import app.ui.extensions.hide
import app.ui.extensions.show
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.caldeTor.CaldeTorActivity
import pl.fenlalia.gjd.analytics.logger.ZoneLogger
import pl.fenlalia.gjd.databinding.FragmentSelectTrackerBinding
import pl.fenlalia.gjd.dialogs.YesNoDialogActions
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.addTitledMenuProvider
import pl.fenlalia.gjd.utils.setTitle
import pl.fenlalia.gjd.zones.ui.TrackersToAddZoneList
import app.events.SelectTrackerEvent
import app.zones3.MapCommand
import pl.fenlalia.gjd.zones.viewmodel.SelectTrackerViewModel
import zonescontract.ZoneIdSelectionState
import app.zones3.InitializeAddZoneViewState
import app.zones3.InitializeEditZoneViewState
import app.zones3.MapCenterCommand
import app.zones3.MapClearCommand
import app.zones3.MapLayerCommand
import app.zones3.MapMarkerCommand
import app.zones3.MapRefreshCommand
import app.zones3.MapRouteCommand
import app.zones3.MapSignalDefault
import app.zones3.MapZoomCommand
import app.zones3.MoveToHomeWifiSettingsEvent
import zonescontract.ZoneIdAction
import app.zones3.ZoneCreateAction
import app.zones3.ZoneEditAction
import app.zones.ZoneStepBackNavigator
import app.zones.ZoneStepController
import trackerlist.TrackerItem
import app.util.AppUtils.disableButton
import app.util.AppUtils.enableButton
import app.caldetor.CaldeTorBundles

class SelectTrackerFragment : ConfigurableFragment(R.layout.fragment_select_tracker), AndroidScopeComponent {

    /**
     * Koin scope bound to this fragment's lifecycle, required by AndroidScopeComponent.
     */
    override val scope: Scope by fragmentScope()

    private val viewBinding by FragmentViewBindingDelegate(FragmentSelectTrackerBinding::class.java, this)
    private val viewModel: SelectTrackerViewModel by viewModel()

    private val intentHelper: CaldeTorBundles by inject()
    private val trackerStore: ZoneStepController by inject()
    private val navigator: ZoneStepBackNavigator by inject()
    private val logger: ZoneLogger by inject()

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is started; the callback does nothing with the returned result.
     */
    private val addZoneLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are bound to viewLifecycleOwner, so nothing is delivered once the view is
        // destroyed. They are attached before initialize() so whatever it posts reaches the
        // handlers.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.stepEvents.observe(viewLifecycleOwner, ::handleEvent)

        viewModel.initialize()
        // If no back-pressed owner is found, no callback is added and the default back behaviour
        // stays. Otherwise the callback replaces it while this view is alive and is removed with
        // the view.
        viewBinding.rootLayout.context.findOnBackPressedOwner()?.apply {
            onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                logger.selectTrackerEvent.run { AnalyticsTracker.track(BackButtonClickedEvent.INSTANCE) }
                navigator.rewindLastDoneStep()
            }
        }
    }

    private fun initializeTrackersList(trackers: List<TrackerItem>) {
        // Exactly one of two events is logged per call. An empty list makes any() false, so it
        // logs TrackersNotActiveEvent.
        if (trackers.any { it.isActive })
            logger.selectTrackerEvent.run { AnalyticsTracker.track(SomeTrackersAreActiveEvent.INSTANCE) }
        else
            logger.selectTrackerEvent.run { AnalyticsTracker.track(TrackersNotActiveEvent.INSTANCE) }

        // Each new view state replaces the whole Compose content with a list built from the latest
        // trackers.
        viewBinding.composeView.setContent {
            AppCompatTheme {
                TrackersToAddZoneList(items = trackers) { id: Long ->
                    logger.selectTrackerEvent.run { AnalyticsTracker.track(SelectTrackerEvent(id == 0L)) }
                    viewModel.handleIntent(ZoneIdAction(zoneId = id))
                }
            }
        }
    }

    /**
     * Navigates first, then marks the current step complete; the MapMarkerCommand branch uses the
     * same order.
     */
    private fun navigateNext() {
        val directions = ActionOnlyNavDirections(R.id.to_zone_info_dialog)
        navigator.navController.navigate(directions)
        navigator.zoneStepController.completeCurrentStep()
    }

    private fun handleViewState(mapSignal: ZoneIdSelectionState) {
        when (mapSignal) {
            // The default state only disables the action button and leaves the rest of the screen
            // as it is.
            MapSignalDefault.INSTANCE -> disableButton(viewBinding.actionButton)
            is InitializeAddZoneViewState -> {
                // Destructuring takes the first component of the state, the tracker list passed to
                // initializeTrackersList.
                val (trackers) = mapSignal
                setTitle(R.string.title_select_trackers_to_add_zone)

                // Progress comes from the injected step controller, so it shows wherever the add
                // flow currently is.
                viewBinding.stepProgress.bindStepInfo(trackerStore.getProgress())
                viewBinding.stepProgress.show()
                viewBinding.stepProgress.show()
                viewBinding.firstText.setText(R.string.select_tracker_zone_description)
                viewBinding.actionButton.apply {
                    setText(R.string.common_next)
                    // In add mode, Next sends ZoneCreateAction, while the skip menu item sends
                    // ZoneEditAction, the same intent as the edit-mode finish button.
                    setOnClickListener {
                        viewModel.handleIntent(ZoneCreateAction.INSTANCE)
                    }
                }
                // Adds a titled menu item; tapping it logs the skip and then sends the intent.
                addTitledMenuProvider(getString(R.string.select_tracker_confirm_skip_button)) {
                    logger.selectTrackerEvent.run { AnalyticsTracker.track(SkipButtonClickedEvent.INSTANCE) }
                    viewModel.handleIntent(ZoneEditAction.INSTANCE)
                }

                initializeTrackersList(trackers = trackers)
            }
            is InitializeEditZoneViewState -> {
                val (trackers) = mapSignal
                setTitle(R.string.title_select_trackers_to_edit_zone)

                // Edit mode hides the progress and the second text, which add mode never touches.
                viewBinding.stepProgress.hide()
                viewBinding.secondText.hide()
                viewBinding.firstText.setText(R.string.edit_trackers_zone)
                viewBinding.actionButton.apply {
                    setText(R.string.select_tracker_finish_button)
                    setOnClickListener {
                        viewModel.handleIntent(ZoneEditAction.INSTANCE)
                    }
                }

                // Margins are given in dp and converted to pixels, for example density 2.0 gives
                // 96, 48, 96, 80 px. The toInt() call truncates fractions.
                with(viewBinding.actionButton.layoutParams as ViewGroup.MarginLayoutParams) {
                    val density = resources.displayMetrics.density

                    setMargins(
                        (48 * density).toInt(),
                        (24 * density).toInt(),
                        (48 * density).toInt(),
                        (40 * density).toInt()
                    )

                    // Assigning the params back makes the view apply the changed margins and
                    // request a new layout.
                    viewBinding.actionButton.layoutParams = this
                }

                initializeTrackersList(trackers = trackers)
            }
        }
    }

    /**
     * Each event type maps to one UI action; unknown values fall through the when without effect.
     */
    private fun handleEvent(event: MapCommand) {
        when (event) {
            MapCenterCommand.INSTANCE -> navigateNext()
            MapRouteCommand.INSTANCE -> disableButton(viewBinding.actionButton)
            MapLayerCommand.INSTANCE -> enableButton(viewBinding.actionButton)
            // Opens a confirmation dialog. Confirming sends ZoneCreateAction, and dismissing pops
            // back to selectIconFragment, keeping that destination on the stack.
            MapMarkerCommand.INSTANCE -> {
                val confirmActions = object : YesNoDialogActions {
                    override fun onConfirm() {
                        viewModel.handleIntent(ZoneCreateAction.INSTANCE)
                    }

                    override fun onDismiss() {
                        navigator.navController.popBackStack(R.id.selectIconFragment, false)
                    }

                    // Nothing to write; the actions hold no parcelable state
                    override fun writeToParcel(dest: Parcel, flags: Int) {
                    }

                    // Zero means the parcel holds no file descriptors.
                    override fun describeContents(): Int = 0
                }

                // The step is marked complete as soon as the dialog is shown, before the user
                // answers.
                val directions = ToIsTrackerInZoneDialogDirections(confirmActions)
                navigator.navController.navigate(directions)
                navigator.zoneStepController.completeCurrentStep()
            }
            is MoveToHomeWifiSettingsEvent -> {
                val zone = event.zoneData
                // The bundle combines the event's zone data, control data and bounds; launching
                // through addZoneLauncher sends the result to its empty callback.
                val intent = Intent(activity, CaldeTorActivity::class.java)

                intent.putExtras(CaldeTorBundles.createBundle(zone, event.controlData, event.zoneBounds))
                addZoneLauncher.launch(intent)
            }
            // The pop is not inclusive, so this fragment stays and every destination above it is
            // removed.
            MapRefreshCommand.INSTANCE -> navigator.navController.popBackStack(R.id.selectTrackerFragment, false)
            MapZoomCommand.INSTANCE -> {
                // Ends the whole host activity with RESULT_OK and the finished flag set to true;
                // requireActivity() throws if the fragment is detached.
                requireActivity().apply {
                    val resultIntent = Intent()
                    resultIntent.putExtra(
                        "pl.fenlalia.gjd.IntentExtras.ADD_ZONE_PROCESS_FINISHED",
                        true
                    )

                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            }
            MapClearCommand.INSTANCE -> {
                // Navigates forward to the zones list rather than popping, so the current back
                // stack stays below it.
                val directions = ActionOnlyNavDirections(R.id.to_zones_list)
                navigator.navController.navigate(directions)
            }
        }
    }
}
