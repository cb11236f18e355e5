/*
 * Builds the pulse screen for the tracker named in the navigation arguments and asks the view
 * model to initialize for it. Each emitted screen state flows through handleViewState into five
 * delegated properties, and each delegate shows its own part of the layout. Measurement events
 * flow through handleEvent, which opens the pulse history screen for a date range. The info panel
 * is filled from the injected monitor listener's pulse measurement, or it is hidden when that
 * measurement is missing.
 */
package pl.fenlalia.healthCard.pulse.view

import app.core.AnalyticsTracker

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import app.zendara.MonitorEventListener
import app.util.toTrackerId
import localizable.LocalizableProvider
import app.navigation3.NavControllerHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentPulseMainBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.pressure.domain.MeasurementHistoryInitData
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithFragment
import pl.fenlalia.gjd.utils.setTitle
import app.ui.extensions.hide
import app.core.FragmentLifecycleObserver

class PulseMainFragment : ConfigurableFragment(R.layout.fragment_pulse_main) {

    internal val viewBinding by FragmentViewBindingDelegate(FragmentPulseMainBinding::class.java, this)
    internal val viewModel by viewModel<PulseMainViewModel>()
    internal val injectedNavigator by injectWithFragment<NavControllerHolder>()
    internal val navArgs by navArgs<PulseMainFragmentArgs>()
    private val trackerProvider by inject<LocalizableProvider>()
    private val infoProvider by inject<MonitorEventListener>()
    internal val analyticsTracker by inject<AnalyticsTracker>()
    /**
     * Lazy, so the lookup runs on first access rather than at construction. It resolves the
     * tracker with the same converted id that is passed to the view model.
     */
    internal val gpsTracker by lazy { trackerProvider.getGpsTrackerByTrackerId(navArgs.trackerIdHolder.toTrackerId()) }

    // each view state delegate is registered as an observer of the fragment's lifecycle
    private var pulseDashboardObservable by PulseResultObserver(null, this).also { lifecycle.addObserver(FragmentLifecycleObserver(it, this)) }
    private var historyLabelObservable by PulseHistoryVisibilityObserver(null, this).also { lifecycle.addObserver(FragmentLifecycleObserver(it, this)) }
    private var doMeasurementObservable by PulseMeasureButtonObserver(null, this).also { lifecycle.addObserver(FragmentLifecycleObserver(it, this)) }
    private var shareMeasureResultObservable by PulseShareButtonObserver(null, this).also { lifecycle.addObserver(FragmentLifecycleObserver(it, this)) }
    private var calibrationViewStateObservable by PulseCalibrationStatusObserver(null, this).also { lifecycle.addObserver(FragmentLifecycleObserver(it, this)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.pulse)

        // This calls logEvent on the AnalyticsTracker type itself, not on the injected
        // analyticsTracker property, with null as the first and last arguments.
        AnalyticsTracker.logEvent(null, "pulse", "pulse_button", null)

        // loads the dashboard data, reads the tracker's functions and listens for calibration status when supported
        viewModel.initialize(navArgs.trackerIdHolder.toTrackerId())

        // Both observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed. They are registered again on every onViewCreated, so a recreated view is not
        // updated twice.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.measurementLiveData.observe(viewLifecycleOwner, ::handleEvent)

        // The menu provider is tied to the view lifecycle and is active only while that lifecycle
        // is at least RESUMED.
        requireActivity().addMenuProvider(PulseMenuProvider(this), viewLifecycleOwner, Lifecycle.State.RESUMED)
        setupButtonListeners()
        renderMeasurementInfo()
    }

    private fun setupButtonListeners() {
        viewBinding.run {
            // Each of the six views gets its own listener holding this fragment and a distinct
            // integer from 0 to 5. That integer is the only thing the listeners are constructed
            // with that differs between the controls.
            titleText.setOnClickListener(PulseButtonClickListener(this@PulseMainFragment, 0))
            image.setOnClickListener(PulseButtonClickListener(this@PulseMainFragment, 1))
            pulseChart.setOnClickListener(PulseButtonClickListener(this@PulseMainFragment, 2))
            secondButton.setOnClickListener(PulseButtonClickListener(this@PulseMainFragment, 3))
            thirdButton.setOnClickListener(PulseButtonClickListener(this@PulseMainFragment, 4))
            fourthButton.setOnClickListener(PulseButtonClickListener(this@PulseMainFragment, 5))
        }
    }

    /**
     * If the monitor or its pulseMeasurement is null, the whole panel is hidden. Otherwise its
     * title and description are taken from that measurement.
     */
    private fun renderMeasurementInfo() {
        val measurementInfo = infoProvider.monitor?.pulseMeasurement
        viewBinding.infoPanel.run {
            measurementInfo?.let {
                setTitle(it.title)
                setDescription(it.description)
            } ?: hide()
        }
    }

    /**
     * Every emission assigns all five sub-states through their delegate setters, including parts
     * that did not change since the previous state.
     */
    private fun handleViewState(viewState: PulseScreenViewState) = viewState.let { state ->
        with(state) {
            pulseDashboardObservable = dashboardViewState
            historyLabelObservable = historyLabelViewState
            doMeasurementObservable = doMeasurementViewState
            shareMeasureResultObservable = shareMeasureResultViewState
            calibrationViewStateObservable = calibrationStatusViewState
        }
    }

    private fun handleEvent(event: NavigateToChartIntent) {
        when (event) {
            is NavigateToChartIntent -> {
                // The history screen gets the tracker id holder exactly as it arrived in navArgs,
                // together with the event's start and end dates.
                val deviceData = MeasurementHistoryInitData(navArgs.trackerIdHolder, event.startDate, event.endDate)
                injectedNavigator.navigator.navigate(ToPulseHistoryDirections(deviceData))
            }
        }
    }
}
