/*
 * Callback that passes every network error from the ZendaRa event stream straight to the
 * NetworkErrorHandler, without changing any state.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.errors.NetworkError

internal class DashboardHealthCardViewModelInitializeZendaRaEvent2(private val receiver: NetworkErrorHandler) :
  Function1<NetworkError, Unit> {
  override fun invoke(networkError: NetworkError) {
    receiver.handle(networkError)
  }
}
