package pl.fenlalia.healthCard.pulse.view

import android.view.View
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs
import pl.fenlalia.gjd.healthCard.pressure.view.BloodPressureDirections

/**
 * clickType must be one of the constants below. Any other value navigates to the blood pressure
 * screen.
 */
class PulseButtonClickListener(private val fragment: PulseMainFragment, private val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            // The first three click types send the same intent and differ only in the analytics
            // event name.
            ADD_PULSE -> {
                fragment.analyticsTracker.trackEvent("button_clicked")
                fragment.viewModel.consumeIntent(PulseEmptyState.INSTANCE)
            }
            PULSE_VALUE_BUTTON -> {
                fragment.analyticsTracker.trackEvent("button_clicked")
                fragment.viewModel.consumeIntent(PulseEmptyState.INSTANCE)
            }
            PULSE_CHART -> {
                fragment.analyticsTracker.trackEvent("chart_clicked")
                fragment.viewModel.consumeIntent(PulseEmptyState.INSTANCE)
            }
            TO_PULSE_MEASUREMENT -> {
                fragment.analyticsTracker.trackPlainEvent()
                fragment.injectedNavigator.navController.navigate(
                    PulseMainFragmentDirections.toPulseMeasurement(
                        fragment.navArgs.trackerIdHolder
                    )
                )
            }
            // Unlike the measurement route, this one records no analytics event.
            TO_SHARE_COMPARISON -> {
                fragment.injectedNavigator.navController.navigate(
                    PulseMainFragmentDirections.toMeasurementResultsSharing(
                        fragment.navArgs.trackerIdHolder
                    )
                )
            }
            else -> fragment.injectedNavigator.navController.navigate(
                BloodPressureDirections.toBloodPressure(HealthCardArgs(fragment.gpsTracker.trackerId, fragment.gpsTracker.name))
            )
        }
    }

    companion object {
        private const val ADD_PULSE = 0
        private const val PULSE_VALUE_BUTTON = 1
        private const val PULSE_CHART = 2
        private const val TO_PULSE_MEASUREMENT = 3
        private const val TO_SHARE_COMPARISON = 4
    }

}
