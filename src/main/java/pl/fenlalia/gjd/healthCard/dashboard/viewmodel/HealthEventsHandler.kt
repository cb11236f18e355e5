/*
 * Keeps only tracker SOS, fall-down and not-wearing alerts from the incoming list and, if any
 * remain, replaces the health-events list state through ProcessHealthEventsResult.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import pl.fenlalia.tracker.beans.AlertObject
import pl.fenlalia.gjd.enums.AlertType

internal class HealthEventsHandler(
    private val viewModel: DashboardHealthCardViewModel
) : (List<AlertObject>) -> Unit {
    override fun invoke(alerts: List<AlertObject>) {
        alerts.filter {
            it.alertType == AlertType.TRACKER_SOS ||
                    it.alertType == AlertType.FALL_DOWN ||
                    it.alertType == AlertType.NOT_WEARING
        }.apply {
            // A list that is filtered down to nothing leaves the previous events state untouched.
            if (isNotEmpty()) {
                viewModel.setViewState(ProcessHealthEventsResult(this))
            }
        }
    }
}
