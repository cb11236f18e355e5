/*
 * Shows the blood-pressure overview for one tracker, chosen by the tracker id in the navigation
 * arguments. onViewCreated starts the dashboard load on the view model, copies four access flags
 * from the tracker onto it and sets the first view state. When chartVisible is true it also
 * subscribes to a calibration check and to calibration events. Every subscription is handed to the
 * view model through addDisposable. View-state updates are split across five delegated properties,
 * and one-shot results from resultLiveData become navigation calls.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import access.allowsFirstAccess
import access.allowsSecondAccess
import app.core.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import app.zendara.MonitorEventListener
import app.util.toTrackerId
import localizable.LocalizableProvider
import models.CalibrationStatusEvent
import app.navigation3.NavControllerHolder
import pl.fenlalia.androidutils.errors.NetworkError
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.androidutils.rxutils.safeSubscribeMaybe
import pl.fenlalia.androidutils.rxutils.safeSubscribeObservable
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.databinding.FragmentPressureMainBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.pressure.domain.MeasurementHistoryInitData
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithFragment
import pl.fenlalia.gjd.utils.setTitle
import pl.fenlalia.gjd.utils.addDefaultMenuProvider
import app.ui.extensions.hide

class PressureMainFragment : ConfigurableFragment(R.layout.fragment_pressure_main) {

    internal val viewBinding: FragmentPressureMainBinding by FragmentViewBindingDelegate(FragmentPressureMainBinding::class.java, this)

    internal val viewModel: MeasurementHistoryViewModel by viewModel()

    internal val navigator: NavControllerHolder by injectWithFragment()
    internal val navArgs: PressureMainFragmentArgs by navArgs()

    private val gpsTrackerProvider: LocalizableProvider by inject()
    internal val analyticsTracker: AnalyticsTracker by inject()
    private val infoPanelRepository: MonitorEventListener by inject()

    /**
     * Resolved lazily on first read with the same tracker id that onViewCreated uses. It is a
     * separate lookup from the viewModel.gpsTracker value assigned there.
     */
    internal val gpsTracker: GpsTracker by lazy { gpsTrackerProvider.getGpsTrackerByTrackerId(navArgs.trackerIdHolder.toTrackerId()) }


    // each part of the view state is rendered by its own delegate
    private var dashboardViewStateObservable by PressureMainObservableProperty(null, this)
    private var historyLabelViewStateObservable by HistoryVisibilityObservableProperty(null, this)
    private var doMeasurementViewStateObservable by DoMeasurementButtonObservableProperty(null, this)
    private var shareMeasureResultViewStateObservable by ShareButtonObservableProperty(null, this)
    private var calibrationViewStateObservable by CalibrationStatusObserver(null, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.measurements_history_card_title)
        // Converted once here, then reused for each repository call and tracker lookup below.
        val trackerId = navArgs.trackerIdHolder.toTrackerId()

        // Assigned before the dashboard load starts: its second request reads it on the io thread.
        viewModel.gpsTracker = viewModel.localizableProvider.getGpsTrackerByTrackerId(trackerId)
        viewModel.apply {
            // The week-range setter runs in doOnSuccess before flatMap starts the data loader, so
            // the loader sees the range it set. If the date Maybe completes empty, neither of them
            // runs and nothing reaches the consumer. Errors that are not a NetworkError are
            // wrapped in UnknownApiError, so the error handler always gets a NetworkError.
            addDisposable(
                subscribeAndObserveMaybe(
                    healthCardRepository.getLastBloodMeasurementDate(trackerId)
                        .doOnSuccess(PressureDashboardWeekRangeSetter(this))
                        .flatMap(PressureDashboardDataLoader(this, trackerId))
                ).safeSubscribeMaybe(
                    onError = { PressureDashboardErrorHandler(this)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) },
                    onSuccess = PressureDashboardDataConsumer(this)
                )
            )
        }

        // gpsTracker must be assigned before the flags below are read. The setViewState call and
        // the calibration branch both depend on them.
        // A null functionAccess hands null to every access check below.
        viewModel.gpsTracker.apply {
            viewModel.startDateEditable = functionAccess?.bloodPressureHistory.allowsFirstAccess()
            viewModel.dataLoaded = functionAccess?.bloodPressure.allowsSecondAccess()
            viewModel.endDateEditable = functionAccess?.bloodPressureSharing.allowsFirstAccess()
            viewModel.chartVisible = functionAccess?.trackerCalibration.allowsSecondAccess()
        }

        // The mapper runs after the four flags are set, so the initial state it builds reflects
        // them. Moving this call above them would give it stale values.
        viewModel.setViewState(PressureInitialViewStateMapper(viewModel))

        // When this is false, neither the calibration request nor the event stream is subscribed,
        // so no calibration updates reach the view model.
        if (viewModel.chartVisible) {
            with(viewModel) {
                val handler = defaultErrorHandler

                // A one-time request for the current calibration state, passing null as the second
                // argument. A failure goes to the view model's default error handler.
                addDisposable(
                    subscribeAndObserveSingle(healthCardRepository.isDeviceCalibrated(trackerId, null))
                        .safeSubscribeSingle(
                            onError = handler::handle,
                            onSuccess = PressureMainViewModelIsDeviceCalibrated2(this)
                        )
                )

                // ofType lets only CalibrationStatusEvent instances through, and the view-model
                // filter decides which of them reach the consumer. The stream stays subscribed
                // until the view model disposes it.
                addDisposable(
                    subscribeAndObserveObservable(
                        sseClient.events.ofType(CalibrationStatusEvent::class.java)
                            .filter(PressureCalibrationEventFilter(this))
                    ).safeSubscribeObservable(
                        onError = handler::handle,
                        onNext = PressureCalibrationEventConsumer(this)
                    )
                )
            }
        }

        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and attached again on the next onViewCreated.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)

        viewModel.resultLiveData.observe(viewLifecycleOwner, ::handleEvent)


        // This provider's items are active only while the fragment is at least RESUMED, and it is
        // removed along with the view lifecycle.
        requireActivity().addMenuProvider(PressureMainMenuProvider(this), viewLifecycleOwner, Lifecycle.State.RESUMED)
        // The info item opens the blood-pressure info, as on the temperature and SpO2 overviews.
        addDefaultMenuProvider { menuItem ->
            if (menuItem.itemId == R.id.menu_item_info) {
                navigator.navigator.navigate(PressureMainFragmentDirections.toBloodPressureInfoFragment())
                true
            } else false
        }

        viewBinding.run {
            // The number passed to each listener is how the shared click listener tells the six
            // views apart, from 0 for the title to 5 for the target range button.
            titleText.setOnClickListener(PressureMainClickListener(this@PressureMainFragment, 0))
            image.setOnClickListener(PressureMainClickListener(this@PressureMainFragment, 1))
            pressureChart.setOnClickListener(PressureMainClickListener(this@PressureMainFragment, 2))
            measurementBTButton.setOnClickListener(PressureMainClickListener(this@PressureMainFragment, 3))
            remindersButton.setOnClickListener(PressureMainClickListener(this@PressureMainFragment, 4))
            targetPressureRangeButton.setOnClickListener(PressureMainClickListener(this@PressureMainFragment, 5))
            // If either monitor or pressureMain is null, the subtitle widget is hidden instead of
            // filled.
            infoPanelRepository.monitor?.pressureMain?.run {
                subTitleWidget.setTitle(title)
                subTitleWidget.setDescription(description)
            } ?: subTitleWidget.hide()
        }
    }

    /**
     * Each assignment goes through that property's delegate. Every update reassigns all five
     * parts, even those that did not change.
     */
    private fun handleViewState(viewState: PressureScreenViewState) {
        dashboardViewStateObservable = viewState.dashboardViewState
        historyLabelViewStateObservable = viewState.historyLabelViewState
        doMeasurementViewStateObservable = viewState.doMeasurementViewState
        shareMeasureResultViewStateObservable = viewState.shareMeasureResultViewState
        calibrationViewStateObservable = viewState.calibrationStatusViewState
    }

    /**
     * A DateRangeLoadedState opens the history screen with its start and end dates. The
     * PressureEffectEmpty singleton opens the measurement screen. Any other effect is ignored.
     */
    private fun handleEvent(event: PressureEffect) {
        when (event) {
            is DateRangeLoadedState ->
                navigator.navigator.navigate(
                    PressureMainFragmentDirections.toPressureHistory(
                        MeasurementHistoryInitData(
                            trackerIdHolder = navArgs.trackerIdHolder,
                            startDate = event.startDate,
                            endDate = event.endDate
                        )
                    )
                )

            PressureEffectEmpty.INSTANCE ->
                navigator.navigator.navigate(PressureMainFragmentDirections.toPressureMeasurement(navArgs.trackerIdHolder))

            else -> {}
        }
    }

}
