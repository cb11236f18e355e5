/*
 * Keeps a RawTemperatureEvent only when its trackerId equals the view model's gpsTracker.serverId,
 * which is read on every call.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import parcel.RawTemperatureEvent

class TemperatureRawEventFilter(private val viewModel: DashboardHealthCardViewModel) : (RawTemperatureEvent) -> Boolean {
    override fun invoke(it: RawTemperatureEvent): Boolean {
        return it.trackerId == viewModel.gpsTracker.serverId
    }
}
