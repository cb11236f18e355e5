/*
 * Routes clicks on the pulse main screen by an integer click type fixed at construction, reaching
 * into the owning fragment for its analytics tracker, view model, navigator, nav arguments and
 * tracker. Types 0 to 2 log an event and send the same intent to the view model. Types 3 and 4
 * navigate with the tracker id holder from the nav arguments, and any other value opens the
 * calibration flow.
 */
package pl.fenlalia.healthCard.pulse.view

import android.view.View
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs

class PulseButtonClickListener(private val fragment: PulseMainFragment, private val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The first three branches differ only in the logged event name; each sends
        // PulseEmptyState.INSTANCE to the view model.
        when (clickType) {
            ADD_PULSE -> {
                fragment.analyticsTracker.logEvent(null, "pulse", "button_clicked", null)
                fragment.viewModel.handleIntent(PulseEmptyState.INSTANCE)
            }
            PULSE_VALUE_BUTTON -> {
                fragment.analyticsTracker.logEvent(null, "pulse", "button_clicked", null)
                fragment.viewModel.handleIntent(PulseEmptyState.INSTANCE)
            }
            PULSE_CHART -> {
                fragment.analyticsTracker.logEvent(null, "pulse", "chart_clicked", null)
                fragment.viewModel.handleIntent(PulseEmptyState.INSTANCE)
            }
            TO_PULSE_MEASUREMENT -> {
                fragment.analyticsTracker.logEvent(null, "pulse", "measurement_clicked", null)
                fragment.injectedNavigator.navigator.navigate(
                    PulseMainFragmentDirections.toPulseMeasurement(
                        fragment.navArgs.trackerIdHolder
                    )
                )
            }
            // Unlike the branches above, this one logs no analytics event before navigating.
            TO_SHARE_COMPARISON -> {
                fragment.injectedNavigator.navigator.navigate(
                    PulseMainFragmentDirections.toMeasurementResultsSharing(
                        fragment.navArgs.trackerIdHolder
                    )
                )
            }
            else -> fragment.injectedNavigator.navigator.navigate(
                ToCalibrationProcessInitFragmentDirections(HealthCardArgs(fragment.gpsTracker.trackerId, fragment.gpsTracker.name))
            )
        }
    }

    /**
     * Click types passed as clickType; any value not listed here, such as 5 or -1, falls through
     * to the calibration navigation in the else branch.
     */
    companion object {
        private const val ADD_PULSE = 0
        private const val PULSE_VALUE_BUTTON = 1
        private const val PULSE_CHART = 2
        private const val TO_PULSE_MEASUREMENT = 3
        private const val TO_SHARE_COMPARISON = 4
    }

}
