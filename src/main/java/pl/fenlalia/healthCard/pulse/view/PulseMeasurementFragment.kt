/*
 * Drives the pulse measurement screen for one tracker chosen by the navigation arguments. The view
 * model is started with those arguments once the fragment is created, then its view state and
 * one-off events are observed for the lifetime of the view. Each view state is split into three
 * parts, and each part is rendered by its own widget through an observable property. Events open
 * the disconnect or failure dialogs or move the progress bar, and the calibration button navigates
 * to blood pressure with this tracker's id and name.
 */
package pl.fenlalia.healthCard.pulse.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.dialogs.InfoDialog
import kotlin.properties.Delegates
import app.zendara.MonitorEventListener
import app.navigation3.NavControllerHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.databinding.FragmentPulseMeasurementBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs
import pl.fenlalia.gjd.healthCard.pressure.view.ToBloodPressureDirection
import app.pressure.CalibrationInfoViewState
import app.pressure.MeasurementAction
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithFragment
import pl.fenlalia.gjd.utils.setTitle
import localizable.LocalizableProvider
import app.util.AppUtils.toTrackerId
import app.ui.extensions.hide

class PulseMeasurementFragment : ConfigurableFragment(R.layout.fragment_pulse_measurement) {

    private val viewBinding: FragmentPulseMeasurementBinding by
        FragmentViewBindingDelegate(FragmentPulseMeasurementBinding::class.java, this)

    // Each state part is rendered into its view as soon as it is assigned
    private var screenViewStateObservable: PulseMeasurementState? by
        Delegates.observable<PulseMeasurementState?>(null) { _, _, newValue ->
            newValue?.let { viewBinding.takingMeasurement.render(it) }
        }
    private var resultCardObservable: MeasurementAction? by
        Delegates.observable<MeasurementAction?>(null) { _, _, newValue ->
            newValue?.let { viewBinding.resultWidget.render(it) }
        }
    private var calibrationInfoObservable: CalibrationInfoViewState? by
        Delegates.observable<CalibrationInfoViewState?>(null) { _, _, newValue ->
            newValue?.let { viewBinding.calibrationInfo.render(it) }
        }

    private val viewModel: PulseMeasurementViewModel by viewModel()

    private val dialogBuilder: InfoDialog by inject()

    private val navArgs: PulseMeasurementFragmentArgs by navArgs()

    private val navigator: NavControllerHolder by injectWithFragment()

    private val trackerRepository: LocalizableProvider by inject()

    private val healthCardProvider: MonitorEventListener by inject()

    /**
     * Lazy, so the tracker is looked up once, on the first calibration tap, from the id held in
     * the navigation arguments.
     */
    private val tracker: GpsTracker by lazy {
        trackerRepository.getGpsTrackerByTrackerId(toTrackerId(navArgs.trackerIdHolder))
    }


    /**
     * Started here rather than in onViewCreated so it runs once per fragment instance and not
     * again each time the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.start(navArgs)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.card_pulse_title)
        // Resets the measurement widget before the view model state is observed, so
        // the first state renders onto a cleared view.
        viewBinding.takingMeasurement.clear()

        // Both observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and are not added twice when it is recreated.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)

        viewModel.liveEvents.observe(viewLifecycleOwner, ::handleEvent)

        // Nawigacja do Kalibracji
        viewBinding.calibrationInfo.buttonClickListener = {
            val navController = navigator.navigator
            navController.navigate(
                ToBloodPressureDirection(
                    HealthCardArgs(
                        tracker.trackerId,
                        tracker.name
                    )
                )
            )
        }

        viewBinding.actionButton.setOnClickListener { viewModel.startMeasurement() }
        // The info panel is filled only when both the monitor and its pulse measurement details
        // are present; otherwise it is hidden.
        healthCardProvider.monitor?.pulseMeasurement?.let { pulseDetails ->
            viewBinding.infoPanel.setTitle(pulseDetails.title)
            viewBinding.infoPanel.setDescription(pulseDetails.description)
        } ?: run {
            viewBinding.infoPanel.hide()
        }
    }

    /**
     * The observable setters render on every assignment, even when a part is equal to the previous
     * one. A null part is not rendered, so its widget keeps showing what it showed before.
     */
    private fun handleViewState(state: PulseMeasurementScreenViewState) {
        screenViewStateObservable = state.screenViewState
        resultCardObservable = state.resultCardViewState
        calibrationInfoObservable = state.calibrationInfoViewState
    }

    private fun handleEvent(event: PulseViewEvent) {
        when (event) {
            // The dismiss listener runs on any dismissal, not only the OK button, so closing the
            // dialog in any way confirms through the navigator.
            ShowDisconnectDialogEvent.INSTANCE -> {
                dialogBuilder(
                    requireContext(),
                    getString(R.string.card_pulse_disconnect_title),
                    getString(R.string.card_pulse_disconnect_description),
                    getString(R.string.ok)
                ).apply { setOnDismissListener { PulseMeasurementNavigator(this@PulseMeasurementFragment).onConfirm() } }.show()
            }
            // The failure dialog only informs the user. No navigation or state change follows when
            // it is dismissed.
            ShowFailurePulseDialogEvent.INSTANCE -> {
                dialogBuilder(
                    requireContext(),
                    getString(R.string.card_pulse_failure_measure_title),
                    getString(R.string.card_pulse_failure_measure_description),
                    getString(R.string.ok)
                ).show()
            }
            is UpdateMeasureProgressBarEvent -> {
                // Progress updates arrive as events rather than as state, so they reach the widget
                // directly and bypass the observable properties.
                viewBinding.takingMeasurement.updateProgress(event.progress, event.timeLeft)
            }
        }
    }
}
