package app.util3

import app.api.models.toAlertType
import app.util.AppUtils
import pl.fenlalia.tracker.beans.AlertObject
import pl.fenlalia.tracker.beans.SseEventTrackerAlarmItem

/** A tracker's alarm from the live event stream as the alert the tracker keeps. */
fun SseEventTrackerAlarmItem.toAlertObject(): AlertObject {
    return AlertObject().apply {
        alertType = alarmTypeApi.toAlertType()
        alertId = this@toAlertObject.alarmId
        alertTimestamp = AppUtils.parseIsoToEpochMillis(alarmTime)
    }
}
