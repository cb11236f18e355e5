/*
 * Opens the calibration flow. When the view is created, it reports a start event and step 1 to
 * analytics. It then fills an intro text with the tracker name from the nav arguments. Its button
 * moves to the instructions screen and carries the same health card holder along.
 */
package pl.fenlalia.gjd.healthCard.calibration.view

import app.core.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.zendara.StartCalibration
import app.calibration.CalibrationProcessInitFragmentArgs
import app.navigation5.NavControllerHolder
import org.koin.android.ext.android.inject
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessInitBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithFragment

class CalibrationProcessInitFragment : ConfigurableFragment(R.layout.blood_data_calibration_process_init) {

    private val viewBinding: ZendaRaCalibrationProcessInitBinding by FragmentViewBindingDelegate(
        ZendaRaCalibrationProcessInitBinding::class.java,
        this
    )
    /**
     * The navController is taken from this injected holder when the button is clicked.
     */
    private val viewModel: NavControllerHolder by injectWithFragment()

    /**
     * The arguments are read lazily from the fragment's arguments on first use, which here is the
     * text binding.
     */
    private val navArgs by navArgs<CalibrationProcessInitFragmentArgs>()

    private val tracker: AnalyticsTracker by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The start event comes before the step log, and both fire on every view creation. Coming
        // back to this screen with its view recreated therefore reports the calibration start
        // again.
        tracker.trackEvent(StartCalibration.instance)
        tracker.logStep(1)
        viewBinding.zendaRaInitText.text = getString(R.string.blood_data_init_step_text, navArgs.healthCardArgsHolder.trackerName)
        // The holder is forwarded unchanged, so later steps see the same tracker name.
        viewBinding.zendaRaInitButton.setOnClickListener { viewModel.navController.navigate(CalibrationProcessInitFragmentDirections.instructionsScreen(navArgs.healthCardArgsHolder)) }
    }
}
