/*
 * Reducer that copies the dashboard state and replaces only the fall-down sensor section's
 * hasAccess flag with enabled.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.DashboardHealthCardViewState

internal class FallDownSensorAccessViewStateMapper(private val enabled: Boolean) :
  Function1<DashboardHealthCardViewState, DashboardHealthCardViewState> {
  override fun invoke(previousState: DashboardHealthCardViewState): DashboardHealthCardViewState {
    return previousState.copy(
      healthCardFallDownSensorViewState = with(previousState.healthCardFallDownSensorViewState) {
        copy(
          hasAccess = enabled
        )
      }
    )
  }
}
