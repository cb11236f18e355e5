/*
 * Passes a checkbox's new state to the settings view model as a notification intent.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import android.widget.CompoundButton
import app.cyclic.schedule.SendMeasurementNotificationsIntent
import app.cyclic.schedule.SendReminderNotificationIntent

class SettingsCheckedChangeListener(
    private val fragment: CyclicBloodMeasureSettingsFragment,
    private val mode: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Mode 0 sends the reminder intent. Any other mode sends the measurement intent. Both
        // carry the new checked state.
        when (mode) {
            0 -> fragment.viewModel.handleIntent(SendReminderNotificationIntent(isChecked))
            else -> fragment.viewModel.handleIntent(SendMeasurementNotificationsIntent(isChecked))
        }
    }

}
