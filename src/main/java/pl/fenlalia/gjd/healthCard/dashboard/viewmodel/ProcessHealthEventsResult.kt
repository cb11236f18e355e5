/*
 * A state reducer: given the previous dashboard state, returns a copy whose health-events section
 * is reinitialised with the stored alerts, leaving every other field unchanged.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.DashboardHealthCardViewState
import app.dashboard.healthcard.InitHealthEventsListViewState
import pl.fenlalia.tracker.beans.AlertObject

internal class ProcessHealthEventsResult(
    private val healthEvents: List<AlertObject>
) : (DashboardHealthCardViewState) -> DashboardHealthCardViewState {
    override fun invoke(previousState: DashboardHealthCardViewState) = previousState
        .copy(healthCardHealthEventsViewState = InitHealthEventsListViewState(healthEvents))
}
