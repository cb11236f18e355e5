/*
 * Shows the calibration step that names the tracker and ends in a submit button, which moves on to
 * the result screen. The nav arguments supply a health card holder. That holder fills the title
 * and is passed unchanged to the next destination. Each time the view is created, an analytics
 * step is logged first.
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
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessStep4Binding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithFragment

class CalibrationProcessFourthStepFragment : ConfigurableFragment(R.layout.zenda_ra_calibration_process_step4) {

    private val viewBinding: ZendaRaCalibrationProcessStep4Binding by FragmentViewBindingDelegate(
        ZendaRaCalibrationProcessStep4Binding::class.java,
        this
    )
    /**
     * The click handler reads the navController held here when the button is pressed, not when the
     * view is created.
     */
    private val viewModel: NavControllerHolder by injectWithFragment()

    private val navArgs by navArgs<CalibrationProcessSecondStepFragmentArgs>()
    private val tracker: AnalyticsTracker by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs in onViewCreated, so step 6 is logged again whenever the view is recreated.
        tracker.logStep(6)
        viewBinding.calibrationStep4Title.text = getString(R.string.blood_data_init_step_text, navArgs.healthCardArgsHolder.trackerName)
        // The same holder received in the arguments is forwarded as is to the result screen.
        viewBinding.calibrationStep4SubmitButton.setOnClickListener { viewModel.navController.navigate(CalibrationProcessSecondStepFragmentDirections.resultScreen(navArgs.healthCardArgsHolder)) }
    }
}
