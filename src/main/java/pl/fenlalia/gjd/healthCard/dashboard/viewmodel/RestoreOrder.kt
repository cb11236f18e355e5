/*
 * Reducer that replaces only the widget order in the previous dashboard state with the list given
 * at construction.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.DashboardHealthCardViewState

internal class RestoreOrder(
    private val healthCardWidgetOrder: List<HealthCardWidgetType>
) : (DashboardHealthCardViewState) -> DashboardHealthCardViewState {
    override fun invoke(previousState: DashboardHealthCardViewState) = previousState.copy(
        order = healthCardWidgetOrder
    )
}
