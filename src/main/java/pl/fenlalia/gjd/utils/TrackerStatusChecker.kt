package pl.fenlalia.gjd.utils

import android.app.Activity
import pl.fenlalia.gjd.service.TrackerStatusService

/** After a tracker's configuration: its status is asked for at the short interval again. */
class TrackerStatusChecker {
    fun check(activity: Activity, trackerId: Long, callback: Any?) {
        TrackerStatusService.refreshInterval = 5000L
    }
}
