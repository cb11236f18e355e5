/*
 * Bundles the saturation screen's section view states into one value; every field has a default,
 * so calling the constructor with no arguments yields a complete starting state.
 */
package app.saturation2

import app.healthcard.dashboard.DashboardViewState
import app.dashboard2.DashboardViewStates

data class SaturationScreenViewState(
    val dashboardViewState: DashboardViewState = DashboardViewStates,
    val historyLabelViewState: HistoryLabelViewState = InitializeViewStateCopy(false),
    val doMeasurementViewState: DoMeasurementViewState = InitializeViewState(false),
    val shareMeasureResultViewState: ShareMeasureResultViewState = InitializeViewStateAlt(false),
    val calibrationStatusViewState: CalibrationStatusViewState = CalibrationStatusViewState(false, true)
)
