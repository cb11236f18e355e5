/*
 * Runs the last calibration step. When the view is created, it logs analytics step 7, subscribes
 * to the shared view model's view and error streams, and sends a confirm request carrying the
 * tracker id from the navigation arguments. A stopped state starts a step timer. A status state
 * cancels that timer and shows a non-cancelable success dialog. An error value equal to
 * NoErrorInfo.instance shows a non-cancelable failure dialog. Both dialogs put the tracker name
 * into their message and pass the user's choice to a listener built around this fragment.
 */
package pl.fenlalia.gjd.healthCard.calibration.view

import app.core.AnalyticsTracker

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.calibration.BackStackStepListener
import app.calibration.CalibrationFinalStepListener
import app.calibration.CalibrationProcessSecondStepFragmentArgs
import app.calibration.CalibrationStepTimer
import calibration.state.CalibrationErrorState
import calibration.state.CalibrationViewState as CalibrationProcessViewState
import calibration.state.CalibrationStartedState
import calibration.state.CalibrationStatusViewState
import calibration.state.CalibrationStoppedState
import calibration.state.ConfirmRequest
import calibration.state.NoErrorInfo
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.config.StatusResult
import app.ui.extensions.createDialog
import app.ui.extensions.makeNonCancelable
import app.navigation5.NavControllerHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.BloodMonitorCalibrationFailedDialogBinding
import pl.fenlalia.gjd.databinding.BloodMonitorCalibrationSucessDialogBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.calibration.viewModel.CalibrationProcessViewModel
import pl.fenlalia.gjd.utils.injectWithFragment

class CalibrationProcessFinalStepFragment : ConfigurableFragment(R.layout.blood_data_calibration_process_running) {

    /**
     * The timer stays null until the first stopped state arrives, which is why every call on it
     * uses safe access.
     */
    private var countDownTimer: CalibrationStepTimer? = null

    val viewModel: CalibrationProcessViewModel by sharedViewModel()
    val params: CalibrationProcessSecondStepFragmentArgs by navArgs()

    val calibrationHelper: NavControllerHolder by injectWithFragment()
    private val analytics: AnalyticsTracker by inject()

    override fun onDestroyView() {
        // The timer is cancelled before super so it, having been given this fragment, does not
        // keep running after the view goes away.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.logStep(7)

        // Observing with viewLifecycleOwner ties both subscriptions to the view. Subscribing
        // before the intent is sent lets its results reach handleViewState and handleError.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.errorState.observe(viewLifecycleOwner, ::handleError)
        viewModel.handleIntent(ConfirmRequest(params.healthCardArgsHolder.trackerId))
    }

    private fun handleViewState(state: CalibrationProcessViewState) {
        when (state) {
            CalibrationStoppedState.instance -> {
                // Each stopped state replaces the field with a newly created timer and starts it.
                countDownTimer = CalibrationStepTimer(this)
                countDownTimer?.start()
            }
            is CalibrationStatusViewState -> {
                // The timer is stopped first so it cannot act after the success dialog appears.
                countDownTimer?.cancel()
                val activity = requireActivity()
                val deviceName = params.healthCardArgsHolder.trackerName
                val dialogActions = BackStackStepListener(this)
                val binding = BloodMonitorCalibrationSucessDialogBinding.inflate(activity.layoutInflater)
                val dialog = binding.createDialog()
                // The dialog is non-cancelable, so it closes only through the button, which runs
                // the listener's confirm and then dismisses.
                dialog.makeNonCancelable()
                binding.pressureCalibrationEndDialogText1.text = activity.getString(R.string.calibration_success_message, deviceName)
                binding.calibrationStep6Button.setOnClickListener {
                    dialogActions.onConfirm()
                    dialog.dismiss()
                }
                dialog.show()
            }
            is CalibrationStartedState -> {}
            CalibrationErrorState -> {}
        }
    }

    private fun handleError(error: StatusResult) {
        when (error) {
            // Only a value equal to NoErrorInfo.instance opens the failure dialog; every other
            // status result is ignored.
            NoErrorInfo.instance -> showCalibrationFailedDialog()
            else -> {
            }
        }
    }

    fun showCalibrationFailedDialog() {
        val activity = requireActivity()
        val deviceName = params.healthCardArgsHolder.trackerName
        val dialogActions = CalibrationFinalStepListener(this)
        val builder = MaterialAlertDialogBuilder(activity)
        val binding = BloodMonitorCalibrationFailedDialogBinding.inflate(activity.layoutInflater)
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.makeNonCancelable()
        binding.pressureMeasurementErrorCalibrationDialogText1.text = activity.getString(R.string.calibration_failed_message, deviceName)
        // Submit dismisses before confirming, while the image click calls close first and then
        // dismisses.
        binding.calibrationStep5SubmitButton.setOnClickListener {
            dialog.dismiss()
            dialogActions.onConfirm()
        }
        binding.pressureMeasurementErrorCalibrationDialogImage.setOnClickListener {
            dialogActions.onClose()
            dialog.dismiss()
        }
        dialog.show()
    }
}
