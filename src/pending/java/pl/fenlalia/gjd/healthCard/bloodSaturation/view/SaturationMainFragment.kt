package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import access.isAvailable
import access.toAvailability
import analytics.SaturationAnalytics
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import common.AnalyticsLogger
import common.ObservablePropertyLifecycleObserver
import config.AnalyticsScreen
import config.HealthCardConfigProvider
import app.util.toTrackerId
import navigator.SaturationNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.androidutils.BaseViewModel
import pl.fenlalia.androidutils.rxutils.subscribeMaybe
import pl.fenlalia.androidutils.rxutils.subscribeObservable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentSaturationMainBinding
import pl.fenlalia.gjd.fragment.BaseFragment
import pl.fenlalia.gjd.healthCard.bloodSaturation.widget.SaturationDashboardViewState
import pl.fenlalia.gjd.healthCard.domain.InfoScreenConfig
import pl.fenlalia.gjd.healthCard.pressure.domain.MeasurementHistoryInitData
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithFragment
import pl.fenlalia.gjd.utils.setOnMenuItemSelected
import pl.fenlalia.gjd.utils.setToolbarTitle
import remoteconfig.MeasurementChartsConfig
import sse.CalibrationStatusSseEvent
import trackers.TrackersProvider
import app.ui.extensions.hide
class SaturationMainFragment : BaseFragment(R.layout.fragment_saturation_main) {

    private val viewBinding: FragmentSaturationMainBinding by FragmentViewBindingDelegate(FragmentSaturationMainBinding::class.java, this)
    private val viewModel: SaturationMainViewModel by viewModel()
    private val navigator: SaturationNavigator by injectWithFragment()
    private val args: SaturationMainFragmentArgs by navArgs()
    private val trackersProvider: TrackersProvider by inject()
    private val saturationAnalytics: SaturationAnalytics by inject()
    private val healthCardConfigProvider: HealthCardConfigProvider by inject()
    /**
     * The cast runs when the fragment is constructed and throws if the config is missing or of
     * another type.
     */
    private val chartsConfig = remoteViewConfigHandler.getConfig(MeasurementChartsConfig::class.java, "MeasurementCharts_config") as MeasurementChartsConfig
    /**
     * Lazy, so the nav arguments are read only on first access, after the fragment has its
     * arguments.
     */
    private val gpsTracker by lazy { trackersProvider.getTrackerById(args.trackerId.id) }

    // Each view state property is registered with the fragment's lifecycle.
    private var saturationDashboardObservable: SaturationDashboardViewState? by SaturationDashboardDelegate(null, this).also {
        lifecycle.addObserver(ObservablePropertyLifecycleObserver(it, this))
    }
    private var historyLabelObservable: HistoryLabelViewState? by HistoryLabelDelegate(null, this).also {
        lifecycle.addObserver(ObservablePropertyLifecycleObserver(it, this))
    }
    private var doMeasurementObservable: DoMeasurementViewState? by DoMeasurementDelegate(null, this).also {
        lifecycle.addObserver(ObservablePropertyLifecycleObserver(it, this))
    }
    private var shareMeasureResultObservable: ShareMeasureResultViewState? by ShareMeasureResultDelegate(null, this).also {
        lifecycle.addObserver(ObservablePropertyLifecycleObserver(it, this))
    }
    private var calibrationViewStateObservable: CalibrationStatusViewState? by CalibrationStatusDelegate(null, this).also {
        lifecycle.addObserver(ObservablePropertyLifecycleObserver(it, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(2132019457)
        saturationAnalytics.run { AnalyticsLogger.logScreen(AnalyticsScreen.SATURATION) }

        val saturationViewModel = viewModel
        val trackerId = args.trackerId.toTrackerId()
        // The dashboard must be mapped before the measurements load, because loadMeasurements
        // builds on the mapped dashboard.
        val dashboardData = saturationViewModel.saturationRepository.getDashboard(trackerId)
            .map { saturationViewModel.mapDashboard(it) }
            .flatMap { saturationViewModel.loadMeasurements(trackerId, it) }
        // This runs on every view creation, so each recreated view registers another load with the
        // same view model.
        saturationViewModel.addDisposable(
            BaseViewModel.applySchedulers(saturationViewModel, dashboardData).subscribeMaybe(
                onSuccess = { saturationViewModel.onDashboardLoaded(it) },
                onError = { saturationViewModel.onDashboardLoadingError(it) }
            )
        )

        val tracker = saturationViewModel.trackersProvider.getGpsTracker(trackerId)
        // Assigned first, because the availability flags below read it back from the view model.
        saturationViewModel.gpsTracker = tracker
        saturationViewModel.chartsConfig = chartsConfig
        // A null functionAccess passes null through to the availability checks.
        saturationViewModel.isMeasurementAvailable = isAvailable(tracker.functionAccess?.saturationMeasurement)
        saturationViewModel.calibrationAvailability = toAvailability(saturationViewModel.gpsTracker.functionAccess?.saturationCalibration)
        saturationViewModel.isSharingAvailable = isAvailable(saturationViewModel.gpsTracker.functionAccess?.saturationSharing)
        saturationViewModel.isHistoryAvailable = isAvailable(saturationViewModel.gpsTracker.functionAccess?.saturationHistory)
        // The initial state is built only after the tracker, charts config and all availability
        // flags are set, so it sees their values.
        saturationViewModel.updateViewState { saturationViewModel.createInitialViewState(it) }

        // Calibration status updates pushed by the server for the current tracker
        val calibrationStatusEvents = saturationViewModel.sseEventsSource.events
            .ofType(CalibrationStatusSseEvent::class.java)
            .filter { saturationViewModel.isForCurrentTracker(it) }
        // Events for other trackers are already filtered out; matching ones are forwarded to
        // calibrationStatusSubject.
        saturationViewModel.addDisposable(
            BaseViewModel.applyObservableSchedulers(saturationViewModel, calibrationStatusEvents).subscribeObservable(
                onNext = saturationViewModel.calibrationStatusSubject::onNext,
                onError = { saturationViewModel.onCalibrationStatusError(it) }
            )
        )

        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume for
        // the next one.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)

        setOnMenuItemSelected { menuItem ->
            if (menuItem.itemId == 2131363046) {
                navigator.navController.navigate(ActionToSaturationInfo(InfoScreenConfig.FROM_OPTIONS_MENU))
                true
            } else {
                false
            }
        }

        val binding = viewBinding
        binding.historyLabel.setOnClickListener { viewModel.onHistoryClicked() }
        binding.calibrationStatus.setOnClickListener { viewModel.onCalibrationClicked() }
        binding.doMeasurementButton.setOnClickListener { viewModel.onDoMeasurementClicked() }
        binding.measurementChart.setOnClickListener { viewModel.onChartClicked() }
        binding.shareResultButton.setOnClickListener { viewModel.onShareMeasureResultClicked() }
        binding.dashboardWidget.setOnClickListener { viewModel.onDashboardClicked() }

        val infoPanel = binding.infoPanel
        // The info panel is hidden when either the config or its saturationInfoPanel is null.
        healthCardConfigProvider.config?.saturationInfoPanel?.let {
            infoPanel.setTitle(it.title)
            infoPanel.setDescription(it.description)
        } ?: infoPanel.hide()
    }

    private fun handleViewState(viewState: SaturationScreenViewState) {
        // Each part of the screen state goes to its own delegate.
        saturationDashboardObservable = viewState.dashboardViewState
        historyLabelObservable = viewState.historyLabelViewState
        doMeasurementObservable = viewState.doMeasurementViewState
        shareMeasureResultObservable = viewState.shareMeasureResultViewState
        calibrationViewStateObservable = viewState.calibrationStatusViewState
    }

    private fun handleEvent(event: SaturationEvent) {
        // Any other event type is ignored.
        if (event is OpenHistoryEvent) {
            navigator.navController.navigate(
                ActionToMeasurementHistory(MeasurementHistoryInitData(args.trackerId, event.measurementType, event.initialDate))
            )
        }
    }
}
