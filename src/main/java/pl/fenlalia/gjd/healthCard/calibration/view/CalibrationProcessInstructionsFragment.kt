/*
 * Shows the calibration instructions. It logs step 2 when its view is created. It formats a
 * footer, a label and a body text, each from its own string resource, all using the tracker name
 * from the nav arguments. Its button opens the blood instructions screen and passes the same
 * health card holder forward, so the next screen gets the arguments this one was given.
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
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessInstructionsBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithFragment

class CalibrationProcessInstructionsFragment : ConfigurableFragment(R.layout.blood_data_calibration_process_instructions) {

    private val viewBinding: ZendaRaCalibrationProcessInstructionsBinding by FragmentViewBindingDelegate(
        ZendaRaCalibrationProcessInstructionsBinding::class.java,
        this
    )
    private val viewModel: NavControllerHolder by injectWithFragment()

    /**
     * healthCardArgsHolder is the only argument used here: its tracker name goes into all three
     * texts, and the whole holder goes into the navigation call.
     */
    private val navArgs by navArgs<CalibrationProcessSecondStepFragmentArgs>()
    private val tracker: AnalyticsTracker by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on each onViewCreated, so a recreated view reports step 2 again.
        tracker.logStep(2)
        // The footer reuses the string resource that the init screen uses for its intro text.
        viewBinding.zendaRaInstructionsFooter.text = getString(R.string.blood_data_init_step_text, navArgs.healthCardArgsHolder.trackerName)
        viewBinding.zendaRaInstructionsLabel.text = getString(R.string.blood_data_instructions_label, navArgs.healthCardArgsHolder.trackerName)
        viewBinding.zendaRaInstructionsText.text = getString(R.string.blood_data_instructions_text, navArgs.healthCardArgsHolder.trackerName)
        // The navController and navArgs are both read when the button is pressed, not when this
        // listener is set.
        viewBinding.zendaRaInstructionsButton.setOnClickListener { viewModel.navController.navigate(CalibrationProcessInstructionsFragmentDirections.bloodInstructionsScreen(navArgs.healthCardArgsHolder)) }
    }
}
