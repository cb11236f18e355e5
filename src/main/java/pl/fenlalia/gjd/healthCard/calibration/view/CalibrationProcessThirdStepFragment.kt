/*
 * Shows the third calibration screen, where the user picks two pressure values and submits them to
 * a calibration view model shared with the other steps. On view creation it observes the view
 * model's state and then sends an idle action, so any state that arrives reaches handleViewState.
 * When that state carries loaded measurement details, it sets both pickers to the stored systolic
 * and diastolic values. Submitting sends a calibration data action built from the pickers and
 * navigates to the fourth step with the same argument holder.
 */
package pl.fenlalia.gjd.healthCard.calibration.view

import app.core.AnalyticsTracker

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.calibration.CalibrationProcessSecondStepFragmentArgs
import app.calibration.NextButtonUpdater
import app.widgets.NumberPickerConfiguration
import app.ui.extensions.setEnabledState
import app.navigation5.NavControllerHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessStep3Binding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.calibration.viewModel.CalibrationProcessViewModel
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithFragment
import calibration.state.MeasurementDetailsViewState as CalibrationDataLoaded
import calibration.state.CalibrationViewState as CalibrationProcessViewState
import calibration.state.IdleCalibrationAction
import calibration.state.CalibrationDataAction
import app.calibration.ToCalibrationProcessFourthStepFragment
import pl.fenlalia.tracker.beans.BloodMonitorCalibrationData

public class CalibrationProcessThirdStepFragment : ConfigurableFragment(R.layout.zenda_ra_calibration_process_step3) {

    /**
     * The sharedViewModel delegate scopes the model to the hosting activity, so values set here
     * outlive this fragment and stay reachable from later steps.
     */
    private val viewModel: CalibrationProcessViewModel by sharedViewModel()

    private val viewBindingDelegate: FragmentViewBindingDelegate<ZendaRaCalibrationProcessStep3Binding> =
        FragmentViewBindingDelegate(
            ZendaRaCalibrationProcessStep3Binding::class.java,
            this
        )

    public val viewBinding: ZendaRaCalibrationProcessStep3Binding by viewBindingDelegate

    private val injectedService: NavControllerHolder by injectWithFragment()

    private val navArgs: CalibrationProcessSecondStepFragmentArgs by navArgs()

    private val analytics: AnalyticsTracker by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observation is registered before the idle action is sent, so a state posted in reply is
        // not missed, and it follows the view lifecycle, so updates stop once the view is
        // destroyed.
        viewModel.viewState.observe(viewLifecycleOwner, Observer(::handleViewState))

        viewModel.handleIntent(IdleCalibrationAction.instance)
        // Reports this calibration screen to analytics
        analytics.logStep(5)

        viewBinding.run {
            // Submit starts disabled, and nothing in this method enables it again; that is left to
            // the NextButtonUpdater given to the pickers.
            calibrationStep3SubmitButton.setEnabledState(false)

            calibrationStep3TxtNextVersionUnit.setText(
                getString(R.string.blood_pressure_calibration_step_2_hint_1, navArgs.healthCardArgsHolder.trackerName)
            )

            calibrationStep3SubmitButton.setOnClickListener {
                // The action is sent before navigating, so the shared view model already holds the
                // picked values when the fourth step opens.
                viewModel.handleIntent(CalibrationDataAction(BloodMonitorCalibrationData(calibrationStep3NpwVersionNumber.value.toInt(), calibrationStep3TvVersionNumber.value.toInt())))
                injectedService.navController.navigate(ToCalibrationProcessFourthStepFragment(navArgs.healthCardArgsHolder))
            }

            // A single updater instance is shared by both pickers.
            val updater = NextButtonUpdater(this@CalibrationProcessThirdStepFragment)

            calibrationStep3NpwVersionNumber.setup(
                NumberPickerConfiguration(
                    0, 300, 0,
                ), updater
            )

            calibrationStep3TvVersionNumber.setup(
                NumberPickerConfiguration(
                    0, 300, 0,
                ), updater
            )

        }
    }

    private fun handleViewState(viewState: CalibrationProcessViewState) {
        // Other state types are ignored, so the pickers keep their current values.
        if (viewState is CalibrationDataLoaded) {
            val calibrationData = viewState.calibrationData
            // Systolic pressure goes to the first picker and diastolic pressure to the second.
            viewBinding.calibrationStep3NpwVersionNumber.value = calibrationData.systolicPressure
            viewBinding.calibrationStep3TvVersionNumber.value = calibrationData.diastolicPressure
        }
    }
}
