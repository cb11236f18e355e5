/*
 * Accepts an SseEventTrackerAlarmItem only when its trackerId equals
 * viewModel.gpsTracker.serverId; that id is read again on every call.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import pl.fenlalia.tracker.beans.SseEventTrackerAlarmItem

class TrackerAlarmFilter(private val viewModel: DashboardHealthCardViewModel) : (SseEventTrackerAlarmItem) -> Boolean {
    override fun invoke(it: SseEventTrackerAlarmItem): Boolean {
        return it.trackerId == viewModel.gpsTracker.serverId
    }
}
