/*
 * Lets the user set a zone's radius by zooming a map around the zone centre, and saves that radius
 * through the view model. onViewCreated subscribes to the view model and progress-bar streams,
 * starts the view model and waits for the map before sending MapReadyIntent. The LoadZoneViewState
 * that follows configures the map and locks it to zoom-only gestures. Camera events then reach
 * handleEvents, where an idle camera turns the visible map extent into currentRadiusValue. The
 * change button or a progress-bar back press sends that value in SaveZoneIntent, and the
 * navigation events that follow move the wizard forward or back.
 */
package pl.fenlalia.gjd.zones.fragments

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import app.core.AnalyticsTracker
import app.core.FragmentLifecycleObserver
import app.core.PositionBounds
import app.core.ZoneMapController
import app.events.BackButtonPressedEvent2
import settings.findOnBackPressedOwner
import settings.isAddingTracker
import com.google.maps.android.SphericalUtil as SphericalMath
import fragmenthost.FragmentHost
import handlers.GestureDetectorHolder
import kotlin.math.sqrt
import app.map.MapViewLifecycleObserver
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.analytics.logger.ZoneLogger
import pl.fenlalia.gjd.databinding.SetZoneRadiusFragmentBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithFragment
import progressbar.BackPressedEvent
import progressbar.ContinueEvent
import progressbar.FinishEvent
import progressbar.NextPageProgressBarEvent
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import progressbar.NextPageProgressBarViewState
import progressbar.ProgressState
import progressbar.Ready
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import app.zones3.CameraMovedEvent
import app.zones3.CameraSteadyIdleEvent
import app.zones3.FinishZoneProcessEvent
import app.zones3.InitViewState
import app.zones3.LoadZoneViewState
import app.zones3.MapEvent
import app.zones3.MapReadyIntent
import app.zones3.SaveZoneIntent
import app.zones3.ViewState
import app.zones3.NavigateBackEvent
import app.zones3.NavigateToSelectTrackerEvent
import app.zones3.NavigateToZoneListFragmentEvent
import app.zones3.NavigateToZoneNotificationFragmentEvent
import pl.fenlalia.gjd.zones.viewmodel.SetZoneRadiusViewModel
import app.zones.ZoneStepBackNavigator
import app.zones.ZoneStepController
import app.ui.extensions.hide
import app.ui.extensions.setEnabledState
import app.ui.extensions.show
import app.zones2.RadiusChangeListener
import app.zones2.RadiusFragmentCallbacks

class SetZoneRadiusFragment :
    ConfigurableFragment(R.layout.set_zone_radius_fragment), AndroidScopeComponent {

    override val scope: Scope by fragmentScope()
    val viewBinding: SetZoneRadiusFragmentBinding by FragmentViewBindingDelegate(
        SetZoneRadiusFragmentBinding::class.java,
        this
    )
    val viewModel by viewModel<SetZoneRadiusViewModel>()
    private val progressBarViewModel by activityViewModel<NextPageProgressBarViewModel>()
    private val eventHandler by injectWithFragment<FragmentHost>()
    private val gestureDetectorHolder by inject<GestureDetectorHolder>()
    private val mapStyleProvider by inject<ZoneStepController>()
    private val navigator by inject<ZoneStepBackNavigator>()
    val zoneLogger by inject<ZoneLogger>()
    val radiusController by inject<ZoneMapController>()
    /**
     * currentRadiusValue reads and writes through this listener and starts as null, so saving does
     * nothing until the camera has gone idle at least once.
     */
    private val radiusChangeListener = RadiusChangeListener(null, this)
    var currentRadiusValue: Int? by radiusChangeListener
    var stateHolder: PositionBounds? = null
    var editingZone = false
    var lastRadius: Float? = null
    var zoneCenter: LatLng? = null
    lateinit var map: GoogleMap

    init {
        // The observer is registered in init so it is attached before the first lifecycle
        // callback, and it shares the same listener instance as the delegated property.
        lifecycle.addObserver(FragmentLifecycleObserver(radiusChangeListener, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.viewStateLiveData.observe(viewLifecycleOwner, ::handleEvents)

        progressBarViewModel.viewState.observe(viewLifecycleOwner, ::handleProgressBarViewState)

        progressBarViewModel.events.observe(viewLifecycleOwner, ::handleProgressBarEvents)
        viewModel.initialize()
        // map is assigned before MapReadyIntent is sent because the LoadZoneViewState branch reads
        // the lateinit map, which would throw if it were still unset.
        viewBinding.mapView.getMapAsync {
            map = it
            viewModel.handleIntent(MapReadyIntent.INSTANCE)
        }
        // The subtitle shows the maximum radius and falls back to 5000 when no radius settings
        // exist, the same fallback animateCameraBasedOn uses.
        viewBinding.tvCircleRadius.text = getString(
            R.string.zone_set_radius_subtitle,
            radiusController.radiusSettings?.maxRadius ?: 5000
        )
        viewBinding.tvChangeButton.setOnClickListener { currentRadiusValue?.let { viewModel.handleIntent(SaveZoneIntent(it)) } }
        // The callback is bound to viewLifecycleOwner, so it stops intercepting back presses once
        // the view is destroyed.
        viewBinding.root.context.findOnBackPressedOwner()?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner
        ) {
            zoneLogger.zoneRadiusEvent.let {
                // The analytics event records whether an existing zone was being edited, using the
                // flag set when the zone loaded.
                AnalyticsTracker.track(
                    BackButtonPressedEvent2(
                        editingZone
                    )
                )
            }
            navigator.rewindLastDoneStep()
        }
        MapViewLifecycleObserver(viewBinding.mapView, viewLifecycleOwner.lifecycle)
    }

    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            InitViewState.INSTANCE -> return
            is LoadZoneViewState -> {
                val zone = viewState.zone
                val velbeZoState = viewState.velbeZoState
                // Kept as a field so the back-press handler can report editing versus creating.
                editingZone =
                    velbeZoState is VelbeZoState.EditingZoneState
                zoneCenter = zone.centerLatLng
                zone.category?.rawIconResId?.let { viewBinding.zoomInBtn.setImageResource(it) }
                // While a tracker is being added, the change button is hidden and saving is left
                // to the progress bar.
                if (velbeZoState.isAddingTracker()) {
                    viewBinding.tvChangeButton.hide()
                } else {
                    viewBinding.tvChangeButton.show()
                }
                // Step progress is shown only in the creation flow, because editing a zone is not
                // a wizard step.
                if (velbeZoState !is VelbeZoState.EditingZoneState) {
                    viewBinding.viewProgress.bindStepInfo(mapStyleProvider.getProgress())
                }
                progressBarViewModel.handleIntent(ProgressState(true, true))
                val map = map
                val center = radiusController.defaultCenter
                // Zoom limits are set before the zoom-only gesture settings and before zoomToZone,
                // so the first zoom to the zone is already clamped to the allowed radius range.
                map.animateCameraBasedOn(radiusController, center)

                // With scrolling, tilt and rotation off, the camera centre stays put and only the
                // zoom level changes the radius.
                map.uiSettings.apply {
                    isZoomGesturesEnabled = true
                    isScrollGesturesEnabled = false
                    isTiltGesturesEnabled = false
                    isRotateGesturesEnabled = false
                }
                // Two separate callback instances are created, one for camera idle and one for
                // camera moves.
                map.setOnCameraIdleListener(RadiusFragmentCallbacks(this))
                map.setOnCameraMoveListener(RadiusFragmentCallbacks(this))
                radiusController.zoomToZone(zone, map)
            }
        }
    }

    private fun handleEvents(event: MapEvent) {
        when (event) {
            NavigateToZoneNotificationFragmentEvent.INSTANCE -> {
                navigator.navController.navigate(
                    ActionOnlyNavDirections(R.id.action_setZoneRadiusFragment_to_radiusZoneNotificationFragment)
                )
                navigator.zoneStepController.completeCurrentStep()
            }
            // The tracker-selection event currently navigates to the same destination as the
            // notification event and also completes the current step.
            NavigateToSelectTrackerEvent.INSTANCE -> {
                navigator.navController.navigate(
                    ActionOnlyNavDirections(R.id.action_setZoneRadiusFragment_to_radiusZoneNotificationFragment)
                )
                navigator.zoneStepController.completeCurrentStep()
            }
            NavigateBackEvent.INSTANCE -> navigator.rewindLastDoneStep()
            CameraSteadyIdleEvent.INSTANCE -> {
                // The radius is measured only when the camera is idle, so values from partway
                // through a pinch are never stored.
                currentRadiusValue = ZoneMapController.computeVisibleRadius(map)
            }
            CameraMovedEvent.INSTANCE -> {
                // A synthetic ACTION_CANCEL at (0,0) is fed to the shared gesture detector on
                // every camera move, which resets any gesture it was tracking.
                gestureDetectorHolder.gestureDetector?.onTouchEvent(MotionEvent.obtain(1, System.currentTimeMillis(), MotionEvent.ACTION_CANCEL, 0F, 0F, 0))
            }
            FinishZoneProcessEvent.INSTANCE ->
                eventHandler.finishedAddingZone()
            NavigateToZoneListFragmentEvent.INSTANCE -> {
                navigator.navController.navigate(
                    ActionOnlyNavDirections(R.id.action_setZoneRadiusFragment_to_navigation_zone_list)
                )
            }
        }
    }

    private fun handleProgressBarViewState(viewState: NextPageProgressBarViewState) {
        when (viewState) {
            is Ready -> viewBinding.tvChangeButton.setEnabledState(viewState.state.isNextButtonEnabled)
            else -> {}
        }
    }

    private fun handleProgressBarEvents(event: NextPageProgressBarEvent) {
        when (event) {
            ContinueEvent -> {}
            is BackPressedEvent -> viewBinding.tvChangeButton.callOnClick()
            FinishEvent -> {}
        }
    }

    // Limits the zoom so that both the minimum and the maximum radius fit on screen.
    private fun GoogleMap.animateCameraBasedOn(
        radiusController: ZoneMapController,
        center: LatLng
    ) {
        // The box side is the diameter plus 10%. For example, a maxRadius of 5000 gives 5000·2·1.1
        // = 11000 m, and a minRadius of 150 gives 330 m.
        val itemSide =
            (radiusController.radiusSettings?.maxRadius ?: 5000) * 2 * 1.1

        val minItemSide =
            (radiusController.radiusSettings?.minRadius ?: 150) * 2 * 1.1

        // Offsetting by side·√2 at heading 45° reaches a point about one side north and one side
        // east. For 330 m the offset is about 466.7 m.
        val diagonal = minItemSide * sqrt(2.0)
        val bottomLeft = SphericalMath.computeOffset(center, diagonal, 45.0)
        val topRight = SphericalMath.computeOffset(center, itemSide * sqrt(2.0), 45.0)
        // Each bounds spans from the centre to its north-east point, so each is a box exactly one
        // side wide.
        val uiBounds = LatLngBounds(center, center).including(bottomLeft)
        val maxZoom = LatLngBounds(center, center).including(topRight)
        // Fitting the small box gives the closest zoom, which becomes the maximum zoom preference.
        // Fitting the 11000 m box afterwards gives the farthest zoom, which becomes the minimum.
        moveCamera(CameraUpdateFactory.newLatLngBounds(uiBounds, 0))
        val maxTargetZoom = cameraPosition.zoom

        moveCamera(CameraUpdateFactory.newLatLngBounds(maxZoom, 0))
        val minTargetZoom = cameraPosition.zoom

        // Both moves are instant and only probe zoom levels. The caller's zoomToZone sets the
        // final camera position.
        setMaxZoomPreference(maxTargetZoom)
        setMinZoomPreference(minTargetZoom)
    }
}
