/*
 * One click listener type serves several controls of the pressure main screen; the action number
 * given at construction decides what a click does. Actions 0 to 3 log an analytics event under the
 * category pressure and send a signal intent to the fragment's view model. Action 4 and every
 * other value navigate instead.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import android.view.View
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs

class PressureMainClickListener(val fragment: PressureMainFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Actions 0 and 1 behave identically: both log button_clicked and send
            // PressureSignalStart.
            0 -> {
                fragment.analyticsTracker.logEvent(null, "pressure", "button_clicked", null)
                fragment.viewModel.handleIntent(PressureSignalStart.INSTANCE)
            }
            1 -> {
                fragment.analyticsTracker.logEvent(null, "pressure", "button_clicked", null)
                fragment.viewModel.handleIntent(PressureSignalStart.INSTANCE)
            }
            2 -> {
                fragment.analyticsTracker.logEvent(null, "pressure", "chart_clicked", null)
                fragment.viewModel.handleIntent(PressureSignalStart.INSTANCE)
            }
            // Action 3 is the only one that sends PressureSignalStop.
            3 -> {
                fragment.analyticsTracker.logEvent(null, "pressure", "measurement_clicked", null)
                fragment.viewModel.handleIntent(PressureSignalStop.INSTANCE)
            }
            // Action 4 opens the sharing screen for this screen's trackerIdHolder. Any other
            // value, including a negative one, opens calibration with the watch's id and name.
            4 -> fragment.navigator.navigator.navigate(
                ToMeasurementResultsSharingFragment(
                    fragment.navArgs.trackerIdHolder
                )
            )
            else -> fragment.navigator.navigator.navigate(ToCalibrationProcessInitFragment(
                HealthCardArgs(
                    fragment.gpsTracker.trackerId,
                    fragment.gpsTracker.name
                ))
            )
        }
    }
}
