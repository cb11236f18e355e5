/*
 * Bundles the sub-states of the temperature screen, each with a default, so
 * TemperatureScreenViewState() builds the starting state the measurement view model is seeded
 * with.
 */
package app.temperature2

import app.healthcard.dashboard.DashboardViewState
import dashboard.InitialDashboardViewState

data class TemperatureScreenViewState(
    val dashboardViewState: DashboardViewState = InitialDashboardViewState,
    val historyLabelViewState: HistoryLabelViewState = ButtonClickedEvent(false),
    val doMeasurementViewState: InitializeStateBase = InitializeViewState(false),
    val shareMeasureResultViewState: InitializeAccessStateBase = InitializeViewStateAccessFlag(false),
    val calibrationStatusViewState: CalibrationStatusViewState = CalibrationStatusViewState(false, true),
)
