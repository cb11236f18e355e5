/*
 * Accepts a BloodSaturationData item only when its trackerId equals viewModel.gpsTracker.serverId,
 * which is read anew on every call.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import pl.fenlalia.tracker.beans.BloodSaturationData

class SaturationTrackerFilter(private val viewModel: DashboardHealthCardViewModel) : (BloodSaturationData) -> Boolean {
    override fun invoke(it: BloodSaturationData): Boolean {
        return it.trackerId == viewModel.gpsTracker.serverId
    }
}
