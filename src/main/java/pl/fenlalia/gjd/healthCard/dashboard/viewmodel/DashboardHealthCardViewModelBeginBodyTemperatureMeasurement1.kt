/*
 * Callback with no arguments that switches only the temperature widget to the detail in-progress
 * state, with no availability check.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.healthcard.viewstate.DetailMeasurementInProgressViewState

internal class DashboardHealthCardViewModelBeginBodyTemperatureMeasurement1(private val viewModel: DashboardHealthCardViewModel) :
  Function0<Unit> {

  override fun invoke() {
    viewModel.updateTemperatureViewState(DetailMeasurementInProgressViewState.INSTANCE)
  }
}
