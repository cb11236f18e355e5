package pl.fenlalia.gjd.healthCard.pressure.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.dialogs.InfoDialog
import app.navigation3.NavControllerHolder
import app.pressure.CalibrationInfoViewState
import app.pressure.ZendaRaAction
import app.ui.extensions.hide
import app.zendara.MonitorEventListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentPressureMeasurementBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithFragment
import pl.fenlalia.gjd.utils.setTitle

/** Takes a blood-pressure measurement on the watch of its argument and shows the result the watch sends. */
class PressureMeasurementFragment : ConfigurableFragment(R.layout.fragment_pressure_measurement) {

    internal val binding: FragmentPressureMeasurementBinding by
        FragmentViewBindingDelegate(FragmentPressureMeasurementBinding::class.java, this)

    internal val viewModel: PressureMeasurementViewModel by viewModel()

    private val dialogBuilder: InfoDialog by inject()

    private val navArgs: PressureMeasurementFragmentArgs by navArgs()

    private val navigator: NavControllerHolder by injectWithFragment()

    private val healthCardProvider: MonitorEventListener by inject()

    // each part of the view state is rendered by its own delegate
    private var screenViewStateObservable by MeasurementStateObserver(null, this)
    private var resultCardObservable: ZendaRaAction? by ExportFileDataObserver(null, this)
    private var calibrationInfoObservable: CalibrationInfoViewState? by PressureStateDelegate(null, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.measurements_history_card_title)
        binding.takingMeasurementWidget.clear()

        viewModel.start(navArgs)

        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.viewEvents.observe(viewLifecycleOwner, ::handleEvent)

        binding.calibrationInfoWidget.buttonClickListener = {
            navigator.navigator.navigate(
                ToBloodPressureDirection(HealthCardArgs(viewModel.gpsTracker.trackerId, viewModel.gpsTracker.name))
            )
        }
        binding.actionButton.setOnClickListener { viewModel.fetchPressureData() }
        healthCardProvider.monitor?.pressureMeasurement?.let {
            binding.infoPanel.setTitle(it.title)
            binding.infoPanel.setDescription(it.description)
        } ?: binding.infoPanel.hide()
    }

    private fun handleViewState(state: PressureMeasurementScreenViewState) {
        screenViewStateObservable = state.screenViewState
        resultCardObservable = state.resultCardViewState
        calibrationInfoObservable = state.calibrationInfoViewState
    }

    private fun handleEvent(event: Any) {
        when (event) {
            ShowDisconnectDialogEvent.INSTANCE -> dialogBuilder(
                requireContext(),
                getString(R.string.card_pulse_disconnect_title),
                getString(R.string.card_pulse_disconnect_description),
                getString(R.string.ok)
            ).apply { setOnDismissListener { PressureMeasurementBackListener(this@PressureMeasurementFragment).onNavigateBack() } }.show()
            ShowFailurePressureDialogEvent.INSTANCE -> dialogBuilder(
                requireContext(),
                getString(R.string.card_pulse_failure_measure_title),
                getString(R.string.card_pulse_failure_measure_description),
                getString(R.string.ok)
            ).show()
            is UpdateMeasureProgressBarEvent -> binding.takingMeasurementWidget.updateProgress(event.progress, event.timeLeft)
        }
    }
}
