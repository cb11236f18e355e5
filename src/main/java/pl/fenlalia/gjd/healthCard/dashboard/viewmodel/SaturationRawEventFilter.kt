/*
 * Keeps a RawEvent only when its trackerId equals the view model's gpsTracker.serverId, which is
 * read on every call.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import parcel.RawEvent

class SaturationRawEventFilter(private val viewModel: DashboardHealthCardViewModel) : (RawEvent) -> Boolean {
    override fun invoke(it: RawEvent): Boolean {
        return it.trackerId == viewModel.gpsTracker.serverId
    }
}
