/*
 * Shows a zone's notification settings as a map of the zone plus a list of connected objects, and
 * sends save, finish and back actions on to the view model and the step navigators. In
 * onViewCreated, the viewState observer picks add or edit mode, builds a fresh adapter and starts
 * the map drawing. The resultLiveData observer then fills the list or navigates: it launches
 * CaldeTorActivity, opens the zone list or goes back through the host. Map drawing waits on
 * viewStateSubject until the async map callback has stored the GoogleMap. The progress bar view
 * model's Ready state sets whether the details button is enabled and supplies the progress data
 * used when building the CaldeTor state.
 */
package pl.fenlalia.gjd.zones.fragments

import app.defaults.ZoneNotificationSettingsAdapter
import app.caldetor.CaldeTorBundles
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.core.AnalyticsTracker
import app.core.PositionBounds
import app.core.ZoneMapController
import events.ZoneEvent
import graphics.createDrawableBitmap
import app.dialogs.ThemeAttrs.getThemeColor
import io.reactivex.subjects.BehaviorSubject
import localizable.LocalizableProvider
import fragmenthost.FragmentHost
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.caldeTor.CaldeTorActivity
import pl.fenlalia.gjd.analytics.logger.ZoneLogger
import pl.fenlalia.tracker.beans.ConnectedObject
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.databinding.ZoneNotificationSettingsFragmentBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithFragment
import pl.fenlalia.gjd.utils.setTitleText
import pl.fenlalia.gjd.widget.nextPageProgressBar.NextPageProgressBarInitData
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import pl.fenlalia.gjd.zones.viewmodel.ZoneNotificationsViewModel
import progressbar.NextPageProgressBarData
import progressbar.BackPressedEvent
import progressbar.ContinueEvent
import progressbar.FinishEvent
import progressbar.ProgressBarState
import progressbar.ProgressState
import progressbar.Ready
import org.koin.android.scope.AndroidScopeComponent
import settings.findOnBackPressedOwner
import settings.isAddingTracker
import app.ui.extensions.hide
import app.ui.extensions.setEnabledState
import app.ui.extensions.setVisible
import app.ui.extensions.show
import app.map.MapViewLifecycleObserver
import app.util.buildZoneBounds
import app.zones.ZoneStepBackNavigator
import app.zones.ZoneStepController
import app.zones3.AddZoneModeInitializedViewState
import app.zones3.EditZoneModeInitializedViewState
import app.zones3.FinishZoneProcessSignal
import app.zones3.NavigateToHomeWifiSettingsActivityEvent
import app.zones3.NavigateToZoneListSignal
import app.zones3.UpdateLocalizableListEvent
import app.zones3.UpdateZoneDataIntent
import app.zones3.SaveZoneDataIntent

class ZoneNotificationsSettingsFragment : ConfigurableFragment(R.layout.zone_notification_settings_fragment), AndroidScopeComponent {
    private val viewModel: ZoneNotificationsViewModel by viewModel()
    private val viewBinding: ZoneNotificationSettingsFragmentBinding by FragmentViewBindingDelegate(
        ZoneNotificationSettingsFragmentBinding::class.java,
        this
    )
    private val progressBarViewModel: NextPageProgressBarViewModel by activityViewModel()
    private val handler: FragmentHost by injectWithFragment()
    private val avatarProvider: LocalizableAvatarProvider by inject()
    private val extrasBuilder: CaldeTorBundles by inject()
    private val geoHelper: LocalizableProvider by inject()
    private val controlStateViewModel: ZoneStepController by inject()
    private val navigationViewModel: ZoneStepBackNavigator by inject()
    private val zoneMapRenderer: ZoneMapController by inject()
    private val zoneLogger: ZoneLogger by inject()

    // Emits true once the map is ready to be drawn on
    private val viewStateSubject = BehaviorSubject.create<Boolean>()
    /**
     * Updated with the camera zoom each time the camera stops moving after a zone is drawn.
     */
    private var cachedZoom: Float? = null

    override val scope: Scope by fragmentScope()

    /**
     * On RESULT_OK the host goes back. Any other result leaves this screen showing.
     */
    private val caldeTorLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                handler.goBack()
            }
        }

    /**
     * Launched instead of caldeTorLauncher when the zone data says a tracker is being added. Its
     * result handling is the same.
     */
    private val caldeTorWithStateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                handler.goBack()
            }
        }

    private lateinit var notificationsAdapter: ZoneNotificationSettingsAdapter
    private lateinit var map: GoogleMap
    private lateinit var currentNextPageProgressBarData: NextPageProgressBarData
    /**
     * Stores the map and emits true, which releases any showZoneOnMap subscription that is
     * waiting.
     */
    private val stepListener = OnMapReadyCallback {
        map = it
        viewStateSubject.onNext(true)
    }

    /**
     * Because the subject is a BehaviorSubject, a map that is already ready draws at once;
     * otherwise drawing waits for the first true. The subscription is auto-disposed with the
     * lifecycle, so a pending draw is dropped if the fragment goes away first.
     */
    private fun showZoneOnMap(zone: Zone) {
        val circleCenter = LatLng(zone.centerLat, zone.centerLon)

        viewStateSubject.filter { it }
            .firstElement()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe {
                val resId = (zone.category ?: Zone.ZoneCategory.OTHER).rawIconResId

                val context = requireContext()

                // A negative radius is clamped to 0, so -5 draws a zero-size circle while 150
                // stays 150.
                val circleRadius = zone.radius.takeIf { it >= 0 } ?: 0

                // Clears any earlier marker and circle, so a later view state redraws the zone
                // instead of stacking shapes.
                map.clear()
                val zoneMarker = map.addMarker(
                    MarkerOptions().apply {
                        position(circleCenter)
                        // Centers the icon bitmap on the zone center rather than hanging it from
                        // its bottom edge.
                        anchor(0.5f, 0.5f)
                        icon(
                            BitmapDescriptorFactory.fromBitmap(
                                createDrawableBitmap(
                                    context,
                                    resId,
                                    getThemeColor(R.attr.colorAccent, context),
                                    2f
                                )
                            )
                        )
                    }
                )

                val locationCircle = CircleOptions().apply {
                    center(circleCenter)
                    radius(circleRadius.toDouble())
                    strokeColor(getThemeColor(R.attr.gjMapCircleStrokeColor, context))
                    strokeWidth(2f)
                    fillColor(getThemeColor(R.attr.gjMapCircleFillColor, context))
                }

                val zoneCircle = map.addCircle(locationCircle)

                // zoomToZone runs with PositionBounds(zoneMarker, zoneCircle) as its receiver, so
                // it is called in the scope of the marker and circle just added.
                PositionBounds(zoneMarker, zoneCircle).run {
                    zoneMapRenderer.zoomToZone(
                        zone,
                        map
                    )
                }
                // Set after the zoom call, so cachedZoom follows wherever the camera settles.
                map.setOnCameraIdleListener {
                    cachedZoom = map.cameraPosition.zoom
                }
            }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_zone_details, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * This menu exists only in edit mode. Finish sends the adapter's current list as an update,
     * navigates to the finish-done step and then marks the current step complete.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.finish) {
            viewModel.handleIntent(UpdateZoneDataIntent(notificationsAdapter.currentList))
            val finishDoneStepDirections = ActionOnlyNavDirections(R.id.goToZoneSettingsFinishDoneStepFragment)

            navigationViewModel.navController.run { navigate(finishDoneStepDirections) }
            navigationViewModel.zoneStepController.completeCurrentStep()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Sent again on every resume, so the shared activity progress bar is reset when returning
        // to this screen.
        progressBarViewModel.handleIntent(ProgressState(true, true))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets readiness for this view, so drawing waits until this view's map view reports
        // ready.
        viewStateSubject.onNext(false)
        viewModel.viewState.observe(viewLifecycleOwner, {
            when (it) {
                is AddZoneModeInitializedViewState -> {
                    // Add mode has no finish menu. invalidateOptionsMenu makes the activity
                    // rebuild its menu at once for either mode.
                    setHasOptionsMenu(false)
                    requireActivity().invalidateOptionsMenu()
                    // A new adapter is built for each view state. It must exist before an
                    // UpdateLocalizableListEvent arrives, because the lateinit field is read
                    // there.
                    notificationsAdapter =
                        ZoneNotificationSettingsAdapter(zoneLogger, avatarProvider, geoHelper)
                    viewBinding.progressView.bindStepInfo(controlStateViewModel.getProgress())
                    viewBinding.progressView.show()
                    progressBarViewModel.handleIntent(ProgressBarState(controlStateViewModel.getProgress()))
                    // When a tracker is being added, the details button is hidden and the progress
                    // bar's back event is the only path to save.
                    viewBinding.detailsBtn.setVisible(!it.velbeZoState.isAddingTracker())

                    val zone = it.zone

                    showZoneOnMap(zone)
                    setTitleText(getString(R.string.zone_setup_title, zone.name.orEmpty()))
                }

                is EditZoneModeInitializedViewState -> {
                    setHasOptionsMenu(true)
                    requireActivity().invalidateOptionsMenu()
                    notificationsAdapter =
                        ZoneNotificationSettingsAdapter(zoneLogger, avatarProvider, geoHelper)
                    viewBinding.progressView.hide()
                    viewBinding.detailsBtn.show()
                    showZoneOnMap(it.zone)
                    setTitleText(getString(R.string.zone_setup_title, it.zone.name.orEmpty()))
                }
            }
        })

        viewModel.resultLiveData.observe(viewLifecycleOwner, {
            when (it) {
                is UpdateLocalizableListEvent -> {
                    val list = it.list
                    notificationsAdapter.submitList(list)
                    // The adapter is attached after the list is submitted.
                    viewBinding.recyclerView.adapter = notificationsAdapter
                    // The address text is shown if any item is of type CHILD. Nothing here hides
                    // it again.
                    list.firstOrNull { connectedObjectModel -> connectedObjectModel.objectType == ConnectedObject.ObjectType.CHILD }
                        ?.also { viewBinding.addressText.show() }
                }
                is NavigateToHomeWifiSettingsActivityEvent -> {
                    val zoneBounds = buildZoneBounds(it.zone)
                    // Only an AddingTrackerState is copied with new progress data; other states
                    // pass through unchanged. The start value is currentProgress /
                    // currentMaxProgress + minProgress, so 2, 4 and 0.5 give 1.0. This reads
                    // currentNextPageProgressBarData, which is set only by a Ready progress state.
                    // The division is Float, so a currentMaxProgress of zero gives an infinite or
                    // NaN value, not an exception.
                    val state = it.velbeZoData.run {
                        if (this is VelbeZoState.AddingTrackerState) {
                            copy(
                                nextPageProgressBarInitData = currentNextPageProgressBarData.run {
                                    NextPageProgressBarInitData(
                                        (1F / currentMaxProgress) * currentProgress + minProgress,
                                        maxProgress
                                    )
                                }
                            )
                        } else {
                            this
                        }
                    }

                    val intent =
                        Intent(activity, CaldeTorActivity::class.java)
                            .putExtras(CaldeTorBundles.createBundle(it.zone, state, zoneBounds))

                    // The launcher is chosen by the same adding-tracker check used when the state
                    // was built.
                    if (it.velbeZoData.isAddingTracker()) {
                        caldeTorWithStateLauncher.launch(intent)
                    } else {
                        caldeTorLauncher.launch(intent)
                    }
                }
                // Signals are singletons, so these branches compare by equality with INSTANCE
                // rather than by type.
                NavigateToZoneListSignal.INSTANCE -> {
                    val zoneListFragmentDirections =
                        ActionOnlyNavDirections(R.id.goToZonesListFragment)
                    navigationViewModel.navController.run { navigate(zoneListFragmentDirections) }
                }
                FinishZoneProcessSignal.INSTANCE -> handler.goBack()
            }
        })

        progressBarViewModel.viewState.observe(viewLifecycleOwner, {
            if (it is Ready) {
                // Each Ready state sets whether the details button is enabled and caches its data
                // for the progress math in the NavigateToHomeWifiSettingsActivityEvent branch.
                viewBinding.detailsBtn.setEnabledState(it.state.isNextButtonEnabled)
                currentNextPageProgressBarData = it.state
            }
        })

        progressBarViewModel.events.observe(viewLifecycleOwner, {
            // A back event from the progress bar acts as a click on the details button, which
            // saves. Continue and finish events are ignored here.
            if (it is BackPressedEvent) viewBinding.detailsBtn.callOnClick() else if (it == ContinueEvent) Unit else if (it == FinishEvent) Unit
        })

        // Called after all observers are registered, so the first view state and results reach
        // them.
        viewModel.initialize()
        MapViewLifecycleObserver(viewBinding.mapView, viewLifecycleOwner.lifecycle)
        // When the map is ready, stepListener stores it and releases pending draws.
        viewBinding.mapView.getMapAsync(stepListener)
        viewBinding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        viewBinding.detailsBtn.setOnClickListener {
            // Saves whatever list the adapter holds at the moment of the click, including edits
            // made in the rows.
            viewModel.handleIntent(SaveZoneDataIntent(notificationsAdapter.currentList))
        }

        // The callback is tied to viewLifecycleOwner, so it is removed along with the view.
        viewBinding.root.context.findOnBackPressedOwner()?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // resolves the logger's analytics dependency before the event is tracked
            zoneLogger.zoneNotificationEvent
            // The back click is tracked before the navigator rewinds to the last completed step.
            AnalyticsTracker.track(ZoneEvent.BACK_BUTTON_CLICKED)
            navigationViewModel.rewindLastDoneStep()
        }
    }
}
