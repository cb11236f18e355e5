/*
 * Filter that lets a ZendaRaResponse through only when its trackerId equals the serverId of the
 * view model's gpsTracker.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import models.ZendaRaResponse

internal class DashboardHealthCardViewModelInitializeZendaRaEvent1(private val viewModel: DashboardHealthCardViewModel) :
  Function1<ZendaRaResponse, Boolean> {
  override fun invoke(zendaRaResponse: ZendaRaResponse): Boolean {
    return zendaRaResponse.trackerId == viewModel.gpsTracker.serverId
  }
}
