/*
 * Success callback for starting all measurements that marks a widget as measurement-in-progress
 * only where the tracker supports it and the response reports the request as sent.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.healthcard.viewstate.DetailMeasurementInProgressViewState
import app.healthcard.viewstate.ListMeasurementInProgressViewState
import app.healthdata.BeginAllMeasurementsResponse

internal class DashboardHealthCardViewModelBeginAllMeasurements2(private val viewModel: DashboardHealthCardViewModel) :
  Function1<BeginAllMeasurementsResponse, Unit> {
  override fun invoke(beginAllMeasurementsResponse: BeginAllMeasurementsResponse) {
    // Both conditions must hold. For example, if pulse is supported but pulseMeasurementSent is
    // false, the pulse widget keeps its previous state.
    if (viewModel.healthCardFunctionsAvailability.supportsPulse && beginAllMeasurementsResponse.pulseMeasurementSent) {
      viewModel.updatePulseViewState(DetailMeasurementInProgressViewState.INSTANCE)
    }
    if (viewModel.healthCardFunctionsAvailability.supportsBloodPressure && beginAllMeasurementsResponse.bloodPressureMeasurementSent) {
      // Blood pressure takes the list variant of the in-progress state, and the other three take
      // the detail variant.
      viewModel.updateBloodPressureViewState(ListMeasurementInProgressViewState.INSTANCE)
    }
    if (viewModel.healthCardFunctionsAvailability.supportsTemperature && beginAllMeasurementsResponse.bodyTemperatureMeasurementSent) {
      viewModel.updateTemperatureViewState(DetailMeasurementInProgressViewState.INSTANCE)
    }
    if (viewModel.healthCardFunctionsAvailability.supportsSaturation && beginAllMeasurementsResponse.saturationMeasurementSent) {
      viewModel.updateSaturationViewState(DetailMeasurementInProgressViewState.INSTANCE)
    }
  }
}
