package pl.fenlalia.gjd.healthCard.pressure.view

import access.allowsFirstAccess
import access.allowsSecondAccess
import app.core.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import common.PropertyLifecycleObserver
import common.logScreen
import config.AnalyticsScreen
import app.zendara.MonitorEventListener
import app.util.toTrackerId
import localizable.LocalizableProvider
import models.CalibrationStatusEvent
import app.healthcard.navigation.HealthCardNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.androidutils.rxutils.safeSubscribeMaybe
import pl.fenlalia.androidutils.rxutils.safeSubscribeObservable
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingleWithDefaults
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.databinding.FragmentPressureMainBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.pressure.domain.MeasurementHistoryInitData
import pl.fenlalia.gjd.healthCard.pressure.widget.PressureDashboardViewState
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithFragment
import pl.fenlalia.gjd.utils.setTitle
import app.ui.extensions.hide
import kotlin.properties.Delegates

class PressureMainFragment : ConfigurableFragment(R.layout.fragment_pressure_main) {

    private val viewBinding: FragmentPressureMainBinding by FragmentViewBindingDelegate(FragmentPressureMainBinding::class.java, this)

    private val viewModel: MeasurementHistoryViewModel by viewModel()

    private val navigator: HealthCardNavigator by injectWithFragment()
    private val navArgs: PressureMainFragmentArgs by navArgs()

    private val gpsTrackerProvider: LocalizableProvider by inject()
    private val analyticsTracker: AnalyticsTracker by inject()
    private val infoPanelRepository: MonitorEventListener by inject()

    private val gpsTracker: GpsTracker by lazy { gpsTrackerProvider.getGpsTrackerById(navArgs.trackerIdHolder.trackerId) }


    /**
     * Each setter renders into viewBinding, so assignments must only happen while the view exists.
     * A null state skips rendering and leaves the previous content on screen.
     */
    private var dashboardViewStateObservable: PressureDashboardViewState? by Delegates.observable<PressureDashboardViewState?>(null) { _, _, viewState ->
        viewState?.let { viewBinding.dashboard.render(it) }
    }.also { lifecycle.addObserver(PropertyLifecycleObserver(it, this)) }
    private var historyLabelViewStateObservable: HistoryLabelViewState? by Delegates.observable<HistoryLabelViewState?>(null) { _, _, viewState ->
        viewState?.let { viewBinding.historyLabel.render(it) }
    }.also { lifecycle.addObserver(PropertyLifecycleObserver(it, this)) }
    private var doMeasurementViewStateObservable: DoMeasurementViewState? by Delegates.observable<DoMeasurementViewState?>(null) { _, _, viewState ->
        viewState?.let { viewBinding.doMeasurement.render(it) }
    }.also { lifecycle.addObserver(PropertyLifecycleObserver(it, this)) }
    private var shareMeasureResultViewStateObservable: ShareMeasureResultViewState? by Delegates.observable<ShareMeasureResultViewState?>(null) { _, _, viewState ->
        viewState?.let { viewBinding.shareMeasureResult.render(it) }
    }.also { lifecycle.addObserver(PropertyLifecycleObserver(it, this)) }
    private var calibrationViewStateObservable: CalibrationStatusViewState? by Delegates.observable<CalibrationStatusViewState?>(null) { _, _, viewState ->
        viewState?.let { viewBinding.calibrationStatus.render(it) }
    }.also { lifecycle.addObserver(PropertyLifecycleObserver(it, this)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.measurements_history_card_title)
        // The tracker is resolved first, the screen view itself is logged statically
        analyticsTracker.let { logScreen(AnalyticsScreen.PRESSURE_MAIN) }

        val trackerId = navArgs.trackerIdHolder.toTrackerId()

        viewModel.apply {
            // If hasDashboardData rejects the date, the Maybe completes empty and neither callback
            // runs, so the dashboard is left untouched.
            addDisposable(
                subscribeAndObserveMaybe(
                    healthCardRepository.getLastBloodMeasurementDate(trackerId)
                        .filter { hasDashboardData(it) }
                        .flatMap { loadDashboardData(it, trackerId) }
                ).safeSubscribeMaybe(
                    onError = { showDashboardError(it) },
                    onSuccess = { showDashboardData(it) }
                )
            )
        }

        // gpsTracker must be assigned before the flags below are read. The setViewState call and
        // the calibration branch both depend on them.
        viewModel.gpsTracker = viewModel.trackerProvider.getGpsTracker(trackerId)
        // A null functionAccess hands null to every access check below.
        viewModel.gpsTracker.apply {
            viewModel.startDateEditable = functionAccess?.bloodPressureHistory.allowsFirstAccess()
            viewModel.dataLoaded = functionAccess?.bloodPressure.allowsSecondAccess()
            viewModel.endDateEditable = functionAccess?.bloodPressureSharing.allowsFirstAccess()
            viewModel.chartVisible = functionAccess?.trackerCalibration.allowsSecondAccess()
        }

        // The calibration status visibility is pushed into the state before the observer is
        // attached at the end of this method, so the first render already reflects it.
        viewModel.setViewState {
            it.copy(
                calibrationStatusViewState = it.calibrationStatusViewState.copy(isVisible = viewModel.chartVisible)
            )
        }

        // Without chart access, the calibration check and the calibration event stream are never
        // subscribed.
        if (viewModel.chartVisible) {
            with(viewModel) {
                val handler = defaultErrorHandler

                addDisposable(
                    subscribeAndObserveSingle(healthCardRepository.isDeviceCalibrated(trackerId, null))
                        .safeSubscribeSingleWithDefaults(
                            onError = handler::handle,
                            onSuccess = { onDeviceCalibrationChecked(it) }
                        )
                )

                // The shared event stream carries events of every type and tracker. Only
                // calibration events for this tracker reach the view model.
                addDisposable(
                    subscribeAndObserveObservable(
                        sseClient.events.ofType(CalibrationStatusEvent::class.java)
                            .filter { isForCurrentTracker(it) }
                    ).safeSubscribeObservable(
                        onError = handler::handle,
                        onNext = { onCalibrationStatusChanged(it) }
                    )
                )
            }
        }

        // Observing with viewLifecycleOwner keeps handleViewState from touching the binding after
        // the view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)

        viewModel.resultLiveData.observe(viewLifecycleOwner, ::handleEvent)


        // The menu is bound to the view lifecycle and shown only while the fragment is at least
        // resumed.
        requireActivity().addMenuProvider(PressureMainMenuProvider(this), viewLifecycleOwner, Lifecycle.State.RESUMED)

        viewBinding.run {
            // The title and the icon open the same info panel.
            titleText.setOnClickListener {
                displayInfoPanel {
                    fragment(PressureMainFragmentDirections.toBloodPressureMainInfoFragment())
                }
            }
            iconImage.setOnClickListener {
                displayInfoPanel {
                    fragment(PressureMainFragmentDirections.toBloodPressureMainInfoFragment())
                }
            }
            // Tapping the chart forces a retry of the load.
            chart.setOnClickListener {
                viewModel.explicitlyRetry()
            }
            secondButton.setOnClickListener {
                displayInfoPanel {
                    fragment(PressureMainFragmentDirections.toBloodPressureInfoFragment())
                }
            }
            thirdButton.setOnClickListener {
                navigator.navController.navigate(PressureMainFragmentDirections.toPressureMeasurement(navArgs.trackerIdHolder))
            }
            firstButton.setOnClickListener {
                viewModel.exportHistory()
            }
            // If either infoPanels or pressureMain is null, the panel is hidden. Otherwise its
            // title and description are filled.
            infoPanelRepository.monitor?.pressureMain?.run {
                infoPanel.title = title
                infoPanel.description = description
            } ?: infoPanel.hide()
        }
    }

    /**
     * Each assignment goes through the observable delegates above, which render the matching
     * widget.
     */
    private fun handleViewState(viewState: PressureScreenViewState) {
        dashboardViewStateObservable = viewState.dashboardViewState
        historyLabelViewStateObservable = viewState.historyLabelViewState
        doMeasurementViewStateObservable = viewState.doMeasurementViewState
        shareMeasureResultViewStateObservable = viewState.shareMeasureResultViewState
        calibrationViewStateObservable = viewState.calibrationStatusViewState
    }

    /**
     * Only these two events navigate; any other event is ignored. An empty result opens the
     * measurement screen, just like the measurement button does.
     */
    private fun handleEvent(event: PressureEvent) {
        when (event) {
            is DateRangeLoadedState ->
                navigator.navController.navigate(
                    PressureMainFragmentDirections.toPressureHistory(
                        MeasurementHistoryInitData(
                            trackerIdHolder = navArgs.trackerIdHolder,
                            startDate = event.startDate,
                            endDate = event.endDate
                        )
                    )
                )

            PressureEffectEmpty.INSTANCE ->
                navigator.navController.navigate(PressureMainFragmentDirections.toPressureMeasurement(navArgs.trackerIdHolder))

            else -> {}
        }
    }

}
