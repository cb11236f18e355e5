/*
 * Failure callback for starting all measurements that moves every supported measurement widget
 * into a request-failed state, whatever network error arrives.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.healthcard.viewstate.DetailRequestFailedViewState
import app.healthcard.viewstate.ListRequestFailedViewState
import pl.fenlalia.androidutils.errors.NetworkError

internal class DashboardHealthCardViewModelBeginAllMeasurements1(private val viewModel: DashboardHealthCardViewModel) :
  Function1<NetworkError, Unit> {
  override fun invoke(networkError: NetworkError) {
    // The error is never inspected, and measurements the tracker does not support keep their
    // current widget state.
    if (viewModel.healthCardFunctionsAvailability.supportsPulse) {
      viewModel.updatePulseViewState(DetailRequestFailedViewState.INSTANCE)
    }
    if (viewModel.healthCardFunctionsAvailability.supportsBloodPressure) {
      // Blood pressure takes the list variant of the failed state, while pulse, temperature and
      // saturation take the detail variant.
      viewModel.updateBloodPressureViewState(ListRequestFailedViewState.INSTANCE)
    }
    if (viewModel.healthCardFunctionsAvailability.supportsTemperature) {
      viewModel.updateTemperatureViewState(DetailRequestFailedViewState.INSTANCE)
    }
    if (viewModel.healthCardFunctionsAvailability.supportsSaturation) {
      viewModel.updateSaturationViewState(DetailRequestFailedViewState.INSTANCE)
    }
  }
}
