/*
 * Filter that keeps an in-progress server-sent event only when its serverId matches the serverId
 * of the view model's gpsTracker.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import parcel.InProgressSseEvent

internal class DashboardHealthCardViewModelInitializeZendaRaEvent4(private val viewModel: DashboardHealthCardViewModel) :
  Function1<InProgressSseEvent, Boolean> {
  override fun invoke(inProgressSseEvent: InProgressSseEvent): Boolean {
    return inProgressSseEvent.serverId == viewModel.gpsTracker.serverId
  }
}
