/*
 * Handles clicks on the main temperature screen, where option chooses the action. Options 0 to 2
 * log an analytics event and send SharedInstance to the view model. Options 3 and 4 navigate using
 * the tracker id holder from the nav args. Any other value opens the health card for the current
 * GPS tracker. Dependencies are read through each fragment field's value at click time.
 */
package app.temperature2

import android.view.View
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureMainFragment

class TemperatureMainClickListener(private val mainFragment: TemperatureMainFragment, private val option: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (option) {
            0 -> {
                // Options 0 and 1 log the same event name and send the same intent.
                mainFragment.analytics.value.logEvent("button_clicked")
                mainFragment.viewModel.onIntent(SharedInstance)
            }
            1 -> {
                mainFragment.analytics.value.logEvent("button_clicked")
                mainFragment.viewModel.onIntent(SharedInstance)
            }
            2 -> {
                mainFragment.analytics.value.logEvent("chart_clicked")
                mainFragment.viewModel.onIntent(SharedInstance)
            }
            3 -> {
                // The measure click is logged before navigating.
                mainFragment.analytics.value.logMeasureClicked()

                val navigator = mainFragment.navigator.value
                val trackerIdHolder = mainFragment.navArgs.value.trackerIdHolder
                // The tracker id holder is passed along with true to the measurement destination.
                navigator.navController.navigate(ToTemperatureMeasurementAction(trackerIdHolder, true))
            }
            4 -> {
                // Unlike option 3, this path logs no analytics event before navigating.
                val navigator = mainFragment.navigator.value
                val trackerIdHolder = mainFragment.navArgs.value.trackerIdHolder
                navigator.navController.navigate(ToMeasurementResultsSharingAction(trackerIdHolder))
            }
            else -> {
                val navigator = mainFragment.navigator.value
                // Health card args are built from the tracker's id and name.
                val healthCardArgs = HealthCardArgs(
                    mainFragment.gpsTracker.value.trackerId,
                    mainFragment.gpsTracker.value.name
                )
                navigator.navController.navigate(ToHealthCardAction(healthCardArgs))
            }
        }
    }
}
