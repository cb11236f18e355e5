/*
 * Reducer that copies the dashboard state, changing nothing except the pressure section's
 * hasAccess flag.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.DashboardHealthCardViewState

internal class DashboardHealthCardViewModelInitPressure1(private val enabled: Boolean) :
  Function1<DashboardHealthCardViewState, DashboardHealthCardViewState> {
  override fun invoke(previousState: DashboardHealthCardViewState): DashboardHealthCardViewState {
    return previousState.copy(
      healthCardPressureViewState = with(previousState.healthCardPressureViewState) {
        copy(
          hasAccess = enabled
        )
      }
    )
  }
}
