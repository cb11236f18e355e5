package pl.fenlalia.gjd.healthCard.cyclicMeasurement.viewModel

import androidx.navigation.NavController
import app.cyclic.schedule.CyclicIntent
import pl.fenlalia.tracker.beans.Weekdays

// What the cyclic-measurement settings screen sends its view model (CyclicBloodMeasureSettingsFragment).

/** The schedule switch, with the weekdays the screen shows. */
data class ScheduleChangedIntent(val isEnabled: Boolean, val weekdays: List<Weekdays>) : CyclicIntent

/** The reminder-notification switch. */
data class ReminderChangedIntent(val isEnabled: Boolean) : CyclicIntent

/** The result-notification switch. */
data class NotificationsChangedIntent(val isEnabled: Boolean) : CyclicIntent

/** The measurement hours row. */
data class OpenHoursIntent(val weekdays: List<Weekdays>) : CyclicIntent

/** The three measurement-type boxes, as they are checked now. */
data class MeasurementChangedIntent(
    val bloodPressureAndPulse: Boolean,
    val saturation: Boolean,
    val temperature: Boolean,
) : CyclicIntent

/** The days row. */
data class OpenCyclicMeasurementHistoryIntent(val navController: NavController) : CyclicIntent
