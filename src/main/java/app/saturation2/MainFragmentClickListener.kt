/*
 * Each listener is bound to one fragment and a fixed index, and onClick branches on that index.
 * Indices 0 to 2 log an analytics event and ask the view model to reload its date range. Index 3
 * logs and navigates to measurement with the current tracker holder and a true flag. Index 4
 * navigates to result sharing. Every other index opens calibration setup. The clicked view is
 * never read.
 */
package app.saturation2

import android.view.View
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationMainFragment
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs

// Shared click handler of the saturation screen; actionIndex selects which view was clicked.
class MainFragmentClickListener(private val fragment: SaturationMainFragment, private val actionIndex: Int) : View.OnClickListener{

    override fun onClick(view: View?) {

        // The index never changes after construction, so a listener always takes the same branch.
        // For example, 5 or -1 both land in else.
        when (actionIndex) {
            // Indices 0 and 1 do exactly the same thing, with the same event name and the same
            // intent.
            0 -> {
                fragment.analytics.logEvent(null, "saturation", "button_clicked", null)
                fragment.viewModel.loadDateRange(LoadDateRangeIntent)
            }
            1 -> {
                fragment.analytics.logEvent(null, "saturation", "button_clicked", null)
                fragment.viewModel.loadDateRange(LoadDateRangeIntent)
            }
            2 -> {
                fragment.analytics.logEvent(null, "saturation", "chart_clicked", null)
                fragment.viewModel.loadDateRange(LoadDateRangeIntent)
            }
            3 -> {
                fragment.analytics.logEvent(null, "saturation", "measurement_clicked", null)
                fragment.navigator.navController.navigate(
                        ToSaturationMeasurementDirections(
                                fragment.navArgs.trackerIdHolder,
                                true
                        )
                )
            }
            4 -> {
                fragment.navigator.navController.navigate(ToMeasurementResultsSharingDirections(fragment.navArgs.trackerIdHolder))
            }
            else -> {
                // This branch builds its arguments from gpsTracker's id and name rather than from
                // the fragment's navArgs.
                fragment.navigator.navController.navigate(
                        ToCalibrationProcessInitDirections(HealthCardArgs(
                                fragment.gpsTracker.trackerId,
                                fragment.gpsTracker.name
                        )))
            }
        }
    }
}
