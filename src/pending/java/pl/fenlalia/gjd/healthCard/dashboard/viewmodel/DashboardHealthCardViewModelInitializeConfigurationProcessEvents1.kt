/*
 * Filter that keeps a configuration status only when its trackerId equals the trackerId of the
 * view model's gpsTracker.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import pl.fenlalia.tracker.beans.TrackerConfigurationStatus

internal class DashboardHealthCardViewModelInitializeConfigurationProcessEvents1(private val viewModel: DashboardHealthCardViewModel) :
  Function1<TrackerConfigurationStatus, Boolean> {
  override fun invoke(trackerConfigurationStatus: TrackerConfigurationStatus): Boolean {
    // The comparison uses trackerId on both sides, not serverId.
    return trackerConfigurationStatus.trackerId == viewModel.gpsTracker.trackerId
  }
}
