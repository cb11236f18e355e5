/*
 * Reacts to a ZendaRa response. An expired response reloads blood pressure and pulse while either
 * widget is still measuring, and a live response fetches blood reference data.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.healthcard.viewstate.DetailMeasurementInProgressViewState
import app.healthcard.viewstate.ListMeasurementInProgressViewState
import models.ZendaRaResponse
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle

internal class DashboardHealthCardViewModelInitializeZendaRaEvent3(private val viewModel: DashboardHealthCardViewModel) :
  Function1<ZendaRaResponse, Unit> {
  override fun invoke(zendaRaResponse: ZendaRaResponse) {
    if (zendaRaResponse.expired) {
      // If the state value is null, both type checks fail, and an expired response triggers no
      // reload.
      if (viewModel.viewState.value?.healthCardPressureViewState?.widgetViewState is ListMeasurementInProgressViewState) {
        viewModel.loadBloodPressure()
        viewModel.loadPulse()
      } else if (viewModel.viewState.value?.healthCardPulseViewState?.widgetViewState is DetailMeasurementInProgressViewState) {
        viewModel.loadBloodPressure()
        viewModel.loadPulse()
      }
    } else {
      // The subscription is handed to addDisposable so the view model keeps track of it. Errors go
      // to defaultErrorHandler, and a successful result goes, together with this response, to the
      // second request callback.
      viewModel.addDisposable(
        viewModel.subscribeAndObserveSingle(
          viewModel.healthCardRepository.getBloodReferenceData(
            viewModel.gpsTracker.trackerId
          )
        ).safeSubscribeSingle(
          DashboardHealthCardViewModelSendGetBloodReferenceDataRequest1(viewModel.defaultErrorHandler),
          DashboardHealthCardViewModelSendGetBloodReferenceDataRequest2(zendaRaResponse, viewModel)
        ))
    }
  }
}
