/*
 * Shows the second calibration screen. When the view is created it logs an analytics step and
 * fills the footer and body text with the tracker name from the navigation arguments. Its button
 * opens the third calibration step and passes on the same argument holder, so the next screen
 * keeps the tracker context.
 */
package pl.fenlalia.gjd.healthCard.calibration.view

import app.core.AnalyticsTracker

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.calibration.CalibrationProcessSecondStepFragmentArgs
import app.navigation5.NavControllerHolder
import org.koin.android.ext.android.inject
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessStep2Binding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithFragment

public class CalibrationProcessSecondStepFragment : ConfigurableFragment(R.layout.zenda_ra_calibration_process_step2) {

    /**
     * The delegate is built eagerly from the binding class and this fragment, and viewBinding
     * reads through it, so views are accessed only from onViewCreated onward.
     */
    private val viewBindingDelegate: FragmentViewBindingDelegate<ZendaRaCalibrationProcessStep2Binding> =
        FragmentViewBindingDelegate(
            ZendaRaCalibrationProcessStep2Binding::class.java,
            this
        )

    private val viewBinding by viewBindingDelegate

    private val injectedService: NavControllerHolder by injectWithFragment()

    private val navArgs: CalibrationProcessSecondStepFragmentArgs by navArgs()

    private val analytics: AnalyticsTracker by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reports this calibration screen to analytics
        analytics.logStep(4)
        viewBinding.zendaRaStep2Footer.setText(
            getString(R.string.blood_pressure_calibration_step_2_hint_1, navArgs.healthCardArgsHolder.trackerName)
        )
        viewBinding.zendaRaStep2Text.setText(
            getString(R.string.blood_pressure_calibration_step_2_text, navArgs.healthCardArgsHolder.trackerName)
        )
        // Passes the received holder on, so the third step reads the same tracker name.
        viewBinding.zendaRaStep2Button.setOnClickListener {
            injectedService.navController.navigate(CalibrationProcessSecondStepFragmentDirections.actionSecondStepCalibrationToThirdStepCalibration(navArgs.healthCardArgsHolder))
        }
    }
}
