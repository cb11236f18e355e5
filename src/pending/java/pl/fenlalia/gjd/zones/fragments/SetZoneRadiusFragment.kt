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
import geo.SphericalMath
import handlers.EventHandler
import handlers.GestureDetectorHolder
import kotlin.math.sqrt
import app.util.bindMapLifecycle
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
import app.zones3.NavigateBackEvent
import app.zones3.NavigateToSelectTrackerEvent
import app.zones3.NavigateToZoneListFragmentEvent
import app.zones3.NavigateToZoneNotificationFragmentEvent
import pl.fenlalia.gjd.zones.viewmodel.SetZoneRadiusEvent
import pl.fenlalia.gjd.zones.viewmodel.SetZoneRadiusViewModel
import pl.fenlalia.gjd.zones.viewmodel.SetZoneRadiusViewState
import app.zones.ZoneStepBackNavigator
import app.zones.ZoneStepController
import app.ui.extensions.hide
import app.ui.extensions.setEnabledState
import app.ui.extensions.show
import app.zones2.FragmentClickListener
import app.zones2.RadiusFragmentCallbacks
import zoneradius.SaveZoneClickListener
import app.zones2.ZoneSetupCallback

class SetZoneRadiusFragment :
    ConfigurableFragment(R.layout.set_zone_radius_fragment), AndroidScopeComponent {

    override val scope: Scope by fragmentScope()
    private val viewBinding: SetZoneRadiusFragmentBinding by FragmentViewBindingDelegate(
        SetZoneRadiusFragmentBinding::class.java,
        this
    )
    private val viewModel by viewModel<SetZoneRadiusViewModel>()
    private val progressBarViewModel by activityViewModel<NextPageProgressBarViewModel>()
    private val eventHandler by injectWithFragment<EventHandler>()
    private val gestureDetectorHolder by inject<GestureDetectorHolder>()
    private val mapStyleProvider by inject<ZoneStepController>()
    private val navigator by inject<ZoneStepBackNavigator>()
    private val zoneLogger by inject<ZoneLogger>()
    private val radiusController by inject<ZoneMapController>()
    private val radiusChangeListener = FragmentClickListener<Int?>(null, this)
    var currentRadiusValue: Int? by radiusChangeListener
    var stateHolder: PositionBounds? = null
    var editingZone = false
    var lastRadius: Float? = null
    var zoneCenter: LatLng? = null
    lateinit var map: GoogleMap

    init {
        // The observer is added in init so it is attached before the first lifecycle event.
        lifecycle.addObserver(FragmentLifecycleObserver(radiusChangeListener, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.viewStateLiveData.observe(viewLifecycleOwner, ::handleEvents)

        progressBarViewModel.viewState.observe(viewLifecycleOwner, ::handleProgressBarViewState)

        progressBarViewModel.events.observe(viewLifecycleOwner, ::handleProgressBarEvents)
        // The observers above are registered before initialize(), so the states it emits are
        // observed.
        viewModel.initialize()
        viewBinding.googleMapView.getMapAsync(ZoneSetupCallback(this, 0))
        // This uses the same 5000 m fallback as the camera limits below, so the text matches the
        // zoom-out limit.
        viewBinding.subtitleTextView.text = getString(
            R.string.zone_set_radius_subtitle,
            radiusController.radiusSettings?.maxRadius ?: 5000
        )
        viewBinding.saveZone.setOnClickListener(SaveZoneClickListener(this, 1))
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. It is added
        // only if a back-pressed owner is found. It rewinds the last zone step instead of the
        // default back action.
        viewBinding.root.context.findOnBackPressedOwner()?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner
        ) {
            zoneLogger.eventReporter.let {
                AnalyticsTracker.track(
                    BackButtonPressedEvent2(
                        editingZone
                    )
                )
            }
            navigator.rewindLastDoneStep()
        }
        viewBinding.googleMapView.bindMapLifecycle(lifecycle)
    }

    private fun handleViewState(viewState: SetZoneRadiusViewState) {
        when (viewState) {
            // The initial state carries no zone, so nothing is drawn.
            InitViewState -> return
            is LoadZoneViewState -> {
                val zone = viewState.zone
                val velbeZoState = viewState.velbeZoState
                editingZone =
                    velbeZoState is VelbeZoState.EditingZoneState
                zoneCenter = zone.centerLatLng
                zone.category?.rawIconResId?.let { viewBinding.imageView.setImageResource(it) }
                // The save button is hidden while a tracker is being added.
                if (velbeZoState.isAddingTracker()) {
                    viewBinding.saveZone.hide()
                } else {
                    viewBinding.saveZone.show()
                }
                // The step progress is shown only when a zone is being created, not edited.
                if (velbeZoState !is VelbeZoState.EditingZoneState) {
                    viewBinding.stepProgressView.progress = mapStyleProvider.progress
                }
                progressBarViewModel.handleIntent(ProgressState(true, true))
                // This branch requires map to be assigned already. Otherwise the lateinit read
                // throws UninitializedPropertyAccessException.
                val map = map
                val center = radiusController.defaultCenter
                map.animateCameraBasedOn(radiusController, center)

                map.uiSettings.apply {
                    e(true)
                    d()
                    // With scroll and tilt off, the user can change the zoom but cannot pan away
                    // from the zone.
                    isScrollGesturesEnabled = false
                    c()
                    isTiltGesturesEnabled = false
                    b(false)
                    a()
                }
                map.m(RadiusFragmentCallbacks(this))
                map.n(RadiusFragmentCallbacks(this))
                radiusController.showZone(zone, map)
            }
        }
    }

    private fun handleEvents(event: SetZoneRadiusEvent) {
        when (event) {
            NavigateToZoneNotificationFragmentEvent -> {
                navigator.navController.navigate(
                    ActionOnlyNavDirections(R.id.action_setZoneRadiusFragment_to_radiusZoneNotificationFragment)
                )
                navigator.stepProgress.goNext()
            }
            NavigateToSelectTrackerEvent -> {
                navigator.navController.navigate(
                    ActionOnlyNavDirections(R.id.action_setZoneRadiusFragment_to_radiusZoneNotificationFragment)
                )
                navigator.stepProgress.goNext()
            }
            NavigateBackEvent -> navigator.rewindLastDoneStep()
            CameraSteadyIdleEvent -> {
                // The radius is read only when the camera is idle, so mid-animation values are not
                // stored. The assignment goes through radiusChangeListener.
                currentRadiusValue = radiusController.getVisibleRadius(map)
            }
            CameraMovedEvent -> {
                // A synthetic ACTION_CANCEL is sent so the gesture detector drops any gesture it
                // is still tracking once the camera moves.
                gestureDetectorHolder.gestureDetector.onTouchEvent(MotionEvent.obtain(1, System.currentTimeMillis(), MotionEvent.ACTION_CANCEL, 0F, 0F, 0))
            }
            FinishZoneProcessEvent ->
                eventHandler.finishedAddingZone()
            NavigateToZoneListFragmentEvent -> {
                navigator.navController.navigate(
                    ActionOnlyNavDirections(R.id.action_setZoneRadiusFragment_to_navigation_zone_list)
                )
            }
        }
    }

    private fun handleProgressBarViewState(viewState: NextPageProgressBarViewState) {
        when (viewState) {
            is Ready -> viewBinding.saveZone.setEnabledState(viewState.state.isEnabled)
            else -> {}
        }
    }

    private fun handleProgressBarEvents(event: NextPageProgressBarEvent) {
        when (event) {
            ContinueEvent -> {}
            is BackPressedEvent -> viewBinding.saveZone.callOnClick()
            FinishEvent -> {}
        }
    }

    // Limits the zoom so that both the minimum and the maximum radius fit on screen.
    private fun GoogleMap.animateCameraBasedOn(
        radiusController: ZoneMapController,
        center: LatLng
    ) {
        // With no radius settings the fallbacks are 5000 m and 150 m. The side is the diameter
        // plus 10%, so the default maximum gives a 5000 * 2 * 1.1 = 11000 m side.
        val itemSide =
            (radiusController.radiusSettings?.maxRadius ?: 5000) * 2 * 1.1

        val minItemSide =
            (radiusController.radiusSettings?.minRadius ?: 150) * 2 * 1.1

        // This is the square's diagonal. For the default minimum, 150 * 2 * 1.1 = 330 m, and 330 *
        // √2 ≈ 467 m, measured from the center at heading 45°.
        val diagonal = minItemSide * sqrt(2.0)
        val bottomLeft = SphericalMath.computeOffset(center, diagonal, 45.0)
        val topRight = SphericalMath.computeOffset(center, itemSide * sqrt(2.0), 45.0)
        val uiBounds = LatLngBounds(center, center).including(bottomLeft)
        val maxZoom = LatLngBounds(center, center).including(topRight)
        // The camera is fitted to the small bounds first, and the zoom it lands on becomes the
        // closest zoom allowed. The preferences are set only after both zoom readings are taken,
        // so the measuring moves are not clamped by them.
        moveCamera(CameraUpdateFactory.newLatLngBounds(uiBounds, 0))
        val maxTargetZoom = cameraPosition.zoom

        // The large bounds give the farthest zoom allowed. The camera is left at this zoom when
        // the method returns.
        moveCamera(CameraUpdateFactory.newLatLngBounds(maxZoom, 0))
        val minTargetZoom = cameraPosition.zoom

        setMaxZoomPreference(maxTargetZoom)
        setMinZoomPreference(minTargetZoom)
    }
}
