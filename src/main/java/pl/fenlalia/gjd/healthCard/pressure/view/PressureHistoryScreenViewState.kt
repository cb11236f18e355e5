/*
 * Holds the pressure history screen's three view states; each has a default, so a call with no
 * arguments gives the initial screen, and copy can replace one part alone.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.pressure.ChartViewState
import app.pressure.DismissDialogAction
import app.pressure.InitializeViewState
import app.pressure.ViewState

data class PressureHistoryScreenViewState(
    val dashboardViewState: ChartViewState = DismissDialogAction.INSTANCE,
    val measurementDetailsViewState: PressureViewAction = PressureViewActionEmpty.INSTANCE,
    val chartDateRangeChangerViewState: ViewState = InitializeViewState.INSTANCE,
)
