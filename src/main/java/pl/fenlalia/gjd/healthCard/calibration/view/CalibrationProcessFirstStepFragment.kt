/*
 * Shows the first calibration step. It logs analytics step 3, fills the label and footer with the
 * tracker name from the navigation arguments, and navigates to the second step when the button is
 * clicked.
 */
package pl.fenlalia.gjd.healthCard.calibration.view

import app.core.AnalyticsTracker

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.calibration.CalibrationProcessFirstStepFragmentArgs
import app.calibration.ToCalibrationProcessSecondStepFragment
import app.navigation5.NavControllerHolder
import org.koin.android.ext.android.inject
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessStep1Binding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithFragment

class CalibrationProcessFirstStepFragment : ConfigurableFragment(R.layout.zenda_ra_calibration_process_step1) {

    private val calibrationHelper: NavControllerHolder by injectWithFragment()
    private val viewBinding: ZendaRaCalibrationProcessStep1Binding by FragmentViewBindingDelegate(
        ZendaRaCalibrationProcessStep1Binding::class.java,
        this
    )
    private val params: CalibrationProcessFirstStepFragmentArgs by navArgs()
    private val analytics: AnalyticsTracker by inject()

    /**
     * This runs on every view creation, so the step is logged and the click listener is set again
     * whenever the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.logStep(3)

        viewBinding.zendaRaStep1Footer.text = getString(R.string.blood_card_calibration_step_1_footer, params.healthCardArgsHolder.trackerName)
        viewBinding.zendaRaStep1Label.text = getString(R.string.blood_card_calibration_step_1_label, params.healthCardArgsHolder.trackerName)
        viewBinding.zendaRaStep1Button.setOnClickListener {
            // The whole argument holder is passed on unchanged, so later steps read the same
            // tracker id and name.
            calibrationHelper.navController.navigate(ToCalibrationProcessSecondStepFragment(params.healthCardArgsHolder))
        }
    }
}
