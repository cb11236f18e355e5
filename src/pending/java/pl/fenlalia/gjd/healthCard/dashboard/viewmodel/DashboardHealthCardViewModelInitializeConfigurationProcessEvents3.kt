/*
 * Handles configuration-progress updates for the tracker: a complete status finishes the
 * configuration and reinitializes the view model, and any other status shows a not-configured
 * warning.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.healthcard.viewstate.TrackerNotConfiguredViewState
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.TrackerConfigurationStatus

internal class DashboardHealthCardViewModelInitializeConfigurationProcessEvents3(private val viewModel: DashboardHealthCardViewModel) :
  Function1<TrackerConfigurationStatus, Unit> {
  override fun invoke(trackerConfigurationStatus: TrackerConfigurationStatus) {
    if (trackerConfigurationStatus.isComplete) {
      // The tracker's percentage and FINISHED status are written before initialize is called, so
      // initialize runs against the updated tracker.
      with(viewModel.gpsTracker) {
        configurationPercentage = trackerConfigurationStatus.configurationPercentage
        configurationStatus = GpsTracker.ConfigurationStatus.FINISHED
      }
      viewModel.initialize()
    } else {
      // For example, a status at 40 percent is shown as a TrackerNotConfiguredViewState carrying
      // 40.
      viewModel.setViewState(
        DashboardHealthCardViewModelUpdateWarningViewState1(
          viewModel,
          TrackerNotConfiguredViewState(trackerConfigurationStatus.configurationPercentage)
        )
      )
    }
  }
}
