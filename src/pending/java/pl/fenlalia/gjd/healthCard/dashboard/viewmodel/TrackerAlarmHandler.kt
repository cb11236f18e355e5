/*
 * Maps each tracker alarm item's alarmType through GpsTrackerMapper to an AlertType. For SOS,
 * fall-down and not-wearing alarms it posts an UpdateHealthEventsListEvent to the view model's
 * mutableEvents.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.UpdateHealthEventsListEvent
import app.api.models.GpsTrackerMapper
import pl.fenlalia.tracker.beans.SseEventTrackerAlarmItem
import pl.fenlalia.gjd.enums.AlertType
import app.util3.toAlertObject
class TrackerAlarmHandler(private val viewModel: DashboardHealthCardViewModel) : (SseEventTrackerAlarmItem) -> Unit {
    override fun invoke(it: SseEventTrackerAlarmItem) {
        // Only health-related alarms are forwarded to the health events list
        GpsTrackerMapper.toAlertType(it.alarmType).let { type ->
            when (type) {
                // Any type outside these three falls into the empty else branch and has no effect.
                AlertType.TRACKER_SOS, AlertType.FALL_DOWN, AlertType.NOT_WEARING -> {
                    // The event carries the item's own trackerId and the item converted by
                    // toAlertObject.
                    viewModel.mutableEvents.postValue(UpdateHealthEventsListEvent(it.trackerId, toAlertObject(it)))
                }
                else -> {}
            }
        }
    }
}
