/*
 * Callback with no arguments that sets only the saturation widget to the detail in-progress state,
 * without checking availability.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.healthcard.viewstate.DetailMeasurementInProgressViewState

internal class DashboardHealthCardViewModelBeginSaturationMeasurement1(private val viewModel: DashboardHealthCardViewModel) :
  Function0<Unit> {

  override fun invoke() {
    viewModel.updateSaturationViewState(DetailMeasurementInProgressViewState.INSTANCE)
  }
}
