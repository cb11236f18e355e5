/*
 * Reducer that returns a copy of the dashboard health-card state in which only the
 * cyclic-measurements section's hasAccess flag is replaced.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.DashboardHealthCardViewState

internal class CyclicMeasurementsAccessViewStateMapper(private val enabled: Boolean) :
  Function1<DashboardHealthCardViewState, DashboardHealthCardViewState> {
  override fun invoke(previousState: DashboardHealthCardViewState): DashboardHealthCardViewState {
    return previousState.copy(
      healthCardCyclicMeasurementsViewState = with(previousState.healthCardCyclicMeasurementsViewState) {
        copy(
          hasAccess = enabled
        )
      }
    )
  }
}
