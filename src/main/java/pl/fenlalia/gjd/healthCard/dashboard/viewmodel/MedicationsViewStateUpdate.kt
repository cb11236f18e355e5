/*
 * Reducer for the medication widget: it returns a new dashboard state whose medication entry
 * carries the given report state.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.DashboardHealthCardViewState
import app.healthcard.viewstate.ReportViewState

class MedicationsViewStateUpdate(
    private val medicationsState: ReportViewState
) : (DashboardHealthCardViewState) -> DashboardHealthCardViewState {

    override fun invoke(previousState: DashboardHealthCardViewState): DashboardHealthCardViewState {
        // Unlike the alerts update, this needs the medication entry to exist already in the
        // previous state and has no fallback for a missing one.
        return previousState.copy(
            healthCardMedicationViewState = previousState.healthCardMedicationViewState.copy(
                widgetViewState = medicationsState
            )
        )
    }

}
