/*
 * Accepts a BodyTemperatureData item only when its trackerId equals viewModel.gpsTracker.serverId,
 * which is read anew on every call.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import pl.fenlalia.tracker.beans.BodyTemperatureData

class TemperatureTrackerFilter(private val viewModel: DashboardHealthCardViewModel) : (BodyTemperatureData) -> Boolean {
    override fun invoke(it: BodyTemperatureData): Boolean {
        return it.trackerId == viewModel.gpsTracker.serverId
    }
}
