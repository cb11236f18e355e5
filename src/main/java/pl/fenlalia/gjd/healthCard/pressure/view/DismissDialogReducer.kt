/*
 * Stateless reducer that swaps only the dashboard view state for the dismiss-dialog action,
 * keeping the date range and measurement details.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.pressure.DismissDialogAction

object DismissDialogReducer
    : (PressureHistoryScreenViewState) -> PressureHistoryScreenViewState {
    override fun invoke(prevState: PressureHistoryScreenViewState)
            : PressureHistoryScreenViewState =
        prevState.copy(dashboardViewState = DismissDialogAction.INSTANCE)
}
