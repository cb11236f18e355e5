/*
 * Groups the pressure screen's five sub-states into one immutable snapshot. Every field has a
 * default, so the no-argument constructor yields the starting state.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.pressure.ChartViewState
import app.pressure.DismissDialogAction

data class PressureScreenViewState(
        val dashboardViewState: ChartViewState = DismissDialogAction.INSTANCE,
        val historyLabelViewState: PressureLoadState = PressureLoadStateWithAccess(false),
        val doMeasurementViewState: InitializeViewStateEvent = InitializeViewStateWithAccess(false),
        val shareMeasureResultViewState: InitializeViewStateIntent = InitializeViewStateWithAccessIntent(false),
        val calibrationStatusViewState: CalibrationStatusViewState = CalibrationStatusViewState(false, true)
)
